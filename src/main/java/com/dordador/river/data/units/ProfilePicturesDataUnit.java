/*
 * Loads the photo gallery of a user or a group and publishes it as a list of ProxyProfilePhoto
 * through profilesDidLoad, together with the caller's guid, the peer ID and a flag. A positive did
 * is treated as a user and fetched with getUserFull; zero or a negative value goes to getGroupFull
 * instead. Each response is stored in the repository, and the list is built on the UI thread. When
 * the gallery is empty, the list falls back to the single current photo. removeProfilePicture
 * deletes a photo on the server and then refreshes the user through the repository on the stage
 * queue.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.api.ProfileApi;
import com.dordador.river.api.UserApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.ProxyProfilePhoto;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import java.util.ArrayList;

import msg.CoreTypes;
import msg.Users;
public class ProfilePicturesDataUnit implements DataUnit {

    /**
     * guid is only echoed back in the event. On the user path, a call with serverForce false that
     * gets an empty gallery calls itself again with true, so at most two requests are made. The
     * event's last element is !serverForce.
     */
    public void loadProfilePhotos(final int guid, final long did, final boolean serverForce) {

        if (did > 0) {
            // The user is read from the repository, turned into its input form by
            // UserStatusController, and put in a one-element list.
            CoreTypes.InputUser inputUser = UserStatusController.getInputUser(Repository.getInstance().users().getUser(did));
            ArrayList<CoreTypes.InputUser> l = new ArrayList<>();
            l.add(inputUser);
            Logger.i("DataManager", "loadProfilePhotos called serverForce : " + serverForce);
            UserApi.getUserFull(l, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite message) {
                    if (!(message instanceof Users.UsersMany)) {
                        return;
                    }

                    final Users.UsersMany usersMany = (Users.UsersMany) message;
                    // An empty or non-matching response ends here with no event. Errors end the
                    // same way, since their handler is empty.
                    if (usersMany.getUsersCount() == 0) {
                        return;
                    }
                    final CoreTypes.User user = usersMany.getUsers(0);
                    if (user == null) {
                        return;
                    }

                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            Repository.getInstance().users().putUser(user);
                            // Example: serverForce false with an empty gallery leads to a second
                            // call with serverForce true. That call skips this branch and
                            // publishes, with the flag false, either the current photo or an empty
                            // list.
                            if (!serverForce && (user.getPhotoGalleryList() == null || user.getPhotoGalleryList().size() == 0)) {
                                loadProfilePhotos(guid, did, true);
                            } else {
                                ArrayList<ProxyProfilePhoto> proxyProfilePhotos = new ArrayList<>();
                                // Gallery entries for which create returns null are left out.
                                if (user.getPhotoGalleryList() != null && user.getPhotoGalleryList().size() != 0) {
                                    for (CoreTypes.UserPhoto userPhoto : user.getPhotoGalleryList()) {
                                        ProxyProfilePhoto proxyProfilePhoto = ProxyProfilePhoto.create(userPhoto, true);
                                        if (proxyProfilePhoto != null) {
                                            proxyProfilePhotos.add(proxyProfilePhoto);
                                        }
                                    }
                                } else if (user.getPhoto() != null && (user.getPhoto().hasPhotoSmall() || user.getPhoto().hasPhotoBig())) {
                                    // The current photo is used only when it has a small or a big
                                    // size; otherwise the published list is empty.
                                    proxyProfilePhotos.add(ProxyProfilePhoto.create(user.getPhoto(), true));
                                }
                                EventManager.getInstance().profilesDidLoad.onNext(new Object[]{guid, did, proxyProfilePhotos, !serverForce});
                            }
                        }
                    });

                }


                @Override
                public void errorResponse(RiverError error) {

                }
            }, serverForce);

        } else {
            // Groups always go through getGroupFull with true and false, whatever serverForce is,
            // so this path never retries. The flag in the event still reflects serverForce.
            MessageApi.getGroupFull(did, new RiverRequestDelegate() {
                @Override
                public void successResponse(MessageLite message) {
                    if (!(message instanceof CoreTypes.GroupFull)) {
                        return;
                    }

                    final CoreTypes.GroupFull groupFull = (CoreTypes.GroupFull) message;
                    // Unlike the user path, the repository is updated on the response thread
                    // before the switch to the UI thread.
                    Repository.getInstance().users().putUsers(groupFull.getUsersList());
                    Repository.getInstance().groups().putGroupFull(groupFull);
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<ProxyProfilePhoto> proxyProfilePhotos = new ArrayList<>();
                            if (groupFull.getPhotoGalleryList() != null && groupFull.getPhotoGalleryList().size() != 0) {
                                for (CoreTypes.GroupPhoto groupPhoto : groupFull.getPhotoGalleryList()) {
                                    ProxyProfilePhoto proxyProfilePhoto = ProxyProfilePhoto.create(groupPhoto, true);
                                    if (proxyProfilePhoto != null) {
                                        proxyProfilePhotos.add(proxyProfilePhoto);
                                    }
                                }
                            } else if (groupFull.getGroup().getPhoto() != null &&
                                    (groupFull.getGroup().getPhoto().hasPhotoSmall() ||
                                            groupFull.getGroup().getPhoto().hasPhotoBig())) {
                                // The group's current photo stands in for an empty gallery, under
                                // the same small-or-big check used for users.
                                proxyProfilePhotos.add(ProxyProfilePhoto.create(groupFull.getGroup().getPhoto(), true));
                            }
                            EventManager.getInstance().profilesDidLoad.onNext(new Object[]{guid, did, proxyProfilePhotos, !serverForce});
                        }
                    });
                }


                @Override
                public void errorResponse(RiverError error) {
                }
            }, true, false);
        }
    }

    /**
     * Publishes nothing. On success the user is refetched with getUserSync on the stage queue; a
     * failure is ignored.
     */
    public void removeProfilePicture(final long peerID, long photoID) {
        ProfileApi.deleteProfilePicture(photoID, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite message) {
                Queues.stage.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        Repository.getInstance().users().getUserSync(peerID);
                    }
                });
            }

            @Override
            public void errorResponse(RiverError error) {
            }
        });
    }

    /**
     * This unit holds no state, so there is nothing to clear.
     */
    @Override
    public void cleanup() {

    }


}
