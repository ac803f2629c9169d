/*
 * Resolves an outgoing media item to a local file, builds the protobuf document attributes that
 * describe it, and sends it as an uploaded document. handle first finds a path from the item's
 * path or URI, copying the file into the cache "sharing" folder where required. It then settles
 * the MIME type, extension and caption, and branches on the item's kind to add file, audio, voice,
 * photo or video attributes and a thumbnail. Videos that need converting are handed to
 * VideoConverter and handle returns WaitToProcess. The event subscribers registered in the
 * constructor track those videos in videoConvertInfoList and dispatch them back to the message
 * sender once conversion succeeds or fails; cleanup empties that map.
 */
package com.dordador.river.controllers.units.messagesender.handlers;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.dordador.river.api.FileApi;
import com.dordador.river.controllers.Controllers;
import com.dordador.river.controllers.units.messagesender.FileAttributeExtractor;
import com.dordador.river.controllers.units.messagesender.MessageSendHandler;
import com.dordador.river.controllers.units.messagesender.MessageSendObject;
import com.dordador.river.controllers.units.messagesender.SendMessageUtils;
import com.dordador.river.managers.Directories;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.VideoConverter;
import com.dordador.river.managers.image.ImageLoader;
import com.dordador.river.models.ProxyPhotoSize;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.PhotoUtility;
import com.dordador.river.utility.VideoEditedInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import msg.ChatMessagesMedias;
import msg.CoreTypes;

public class ClientSendTextMessageMediaHandler implements MessageSendHandler {

    private static final String TAG = "ClientMessageHandler";

    private final EventManager eventManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Videos whose conversion was started by handle, keyed by their attached convert ID. Each
     * subscriber ignores videos not in this map, and its size is what the conversion dialog is
     * told is still pending.
     */
    private final HashMap<Long, MessageSendObject.Video> videoConvertInfoList = new HashMap<>();

    public ClientSendTextMessageMediaHandler(EventManager eventManager) {
        this.eventManager = eventManager;

        // Subscribing at construction means conversion events for any video handle queues are
        // already being watched before the first conversion starts.
        registerObservers();
    }

    private void registerObservers() {

        // Trampoline scheduling runs each callback on the thread that emits the event rather than
        // moving it to another thread, so the map is touched on the emitter's thread.
        disposables.add(eventManager.videoConvertStarted
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        MessageSendObject.Video item = (MessageSendObject.Video) objects[0];

                        if (!videoConvertInfoList.containsKey(item.getAttachedConvertID())) {
                            return;
                        }

                        // Nothing is removed on start, so the dialog receives the current number
                        // of pending conversions.
                        eventManager.updateVideoConvertDialog.onNext(videoConvertInfoList.size());
                    }
                }));

        disposables.add(eventManager.videoConvertNewChunkAvailable
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        MessageSendObject.Video item = (MessageSendObject.Video) objects[0];

                        if (!videoConvertInfoList.containsKey(item.getAttachedConvertID())) {
                            return;
                        }

                        // Each new chunk only keeps the state at Converting; the map entry stays
                        // until the conversion fails or finishes.
                        item.setConvertState(VideoConverter.ConvertState.Converting);
                    }
                }));

        disposables.add(eventManager.videoConvertFailed
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        MessageSendObject.Video item = (MessageSendObject.Video) objects[0];

                        if (!videoConvertInfoList.containsKey(item.getAttachedConvertID())) {
                            return;
                        }

                        // The entry is removed before dispatch so the dialog count drops. Setting
                        // sendAsFile makes handle take its generic-file branch, which is checked
                        // before the Video branch, so the unconverted video is sent as a plain
                        // document.
                        videoConvertInfoList.remove(item.getAttachedConvertID());
                        item.setConvertState(VideoConverter.ConvertState.Failed);

                        item.setSendAsFile(true);
                        Controllers.getInstance().messageSender().dispatch(item);
                        eventManager.updateVideoConvertDialog.onNext(videoConvertInfoList.size());
                    }
                }));

        disposables.add(eventManager.videoConvertDone
                .observeOn(Schedulers.trampoline())
                .subscribeOn(Schedulers.trampoline())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] objects) throws Exception {
                        MessageSendObject.Video item = (MessageSendObject.Video) objects[0];

                        if (!videoConvertInfoList.containsKey(item.getAttachedConvertID())) {
                            return;
                        }

                        // With the state at Done, the NotStarted check in handle is false when the
                        // item is dispatched again, so it is sent instead of being converted a
                        // second time.
                        item.setConvertState(VideoConverter.ConvertState.Done);

                        videoConvertInfoList.remove(item.getAttachedConvertID());
                        eventManager.updateVideoConvertDialog.onNext(videoConvertInfoList.size());
                        Controllers.getInstance().messageSender().dispatch(item);
                    }
                }));

    }

    @Override
    public <T extends MessageSendObject> Result handle(T item, RiverRequestDelegate requestDelegate) {
        // -1 stands for "not a reply".
        long replyID = (item.getReplyToMessageObject() == null ? -1 : item.getReplyToMessageObject().getID());
        String filePath = null;
        Uri sharedFileUri = null;
        String mimetype = null;
        boolean sendAsFile = false;
        boolean needCopyToCache = true;
        // Set once the file has already been copied into the cache from its URI, so the second
        // copy step below is skipped.
        boolean fileSourceIsCache = false;

        if (item instanceof MessageSendObject.FileInterface) {
            MessageSendObject.FileInterface messageItem = (MessageSendObject.FileInterface) item;
            filePath = messageItem.getFilePath();
            mimetype = messageItem.getMimeType();
            sendAsFile = messageItem.isSendAsFile();
            sharedFileUri = messageItem.getURI();
            needCopyToCache = messageItem.needCopyToCache();
            // With no path, the URI is resolved to a path; if that throws or gives nothing, the
            // URI's content is copied into the cache instead.
            if (filePath == null || filePath.isEmpty()) {
                if (((MessageSendObject.FileInterface) item).getURI() == null) {
                    Logger.e(TAG, "uri and file path both null!");
                    return new Result(Result.State.Failed);
                }

                try {
                    filePath = FileUtility.getPath(((MessageSendObject.FileInterface) item).getURI());
                } catch (Exception e) {
                    Logger.e(TAG, "cannot get path from uri", e);
                    filePath = null;
                }

                // If this copy also yields no path, the check after the copy step fails the send.
                if (filePath == null || filePath.isEmpty()) {
                    filePath = FileUtility.copyFileToCache(((MessageSendObject.FileInterface) item).getURI(), FileUtility.getFileExtension(((MessageSendObject.FileInterface) item).getURI()));
                    fileSourceIsCache = true;
                }
            }
        }

        // Copies the source into the cache "sharing" folder under its own name, and from here on
        // filePath points at that copy.
        if (!fileSourceIsCache && needCopyToCache && filePath != null && !filePath.isEmpty()) {
            File sourceFile = new File(filePath);
            String fileName = sourceFile.getName();
            // A path with no name part falls back to the current time in milliseconds followed by
            // the file's extension.
            if (fileName.isEmpty()) {
                fileName = String.format(Locale.US, "%d.%s", System.currentTimeMillis(), FileUtility.getFileExtension(sourceFile));
            }

            File dir = new File(RiverModule.getInstance().getDirectoriesInstance().getDirectory(Directories.Type.Cache), "sharing/");
            dir.mkdirs();

            File dest = new File(dir, fileName);
            // An existing file with the same name is replaced by the source. A failed copy fails
            // the send.
            if (!dest.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                try {
                    dest.delete();
                    FileUtility.copyFile(sourceFile, dest);
                } catch (IOException e) {
                    Logger.e(e);
                    return new Result(Result.State.Failed);
                }
            }

            // filePath moves to the cache path even when no copy was made because the paths
            // matched.
            filePath = dest.getPath();
        }

        if (filePath == null || filePath.isEmpty()) {
            Logger.e(TAG, "cannot get filePath from this file");
            return new Result(Result.State.Failed);
        }

        // MIME type comes first from the final path's extension, then from the item's declared
        // type, and finally defaults to application/octet-stream.
        String finalMimetype = SendMessageUtils.getMimeFromExt(filePath);
        if (finalMimetype == null || finalMimetype.isEmpty()) {
            finalMimetype = mimetype;
        }
        if (finalMimetype == null || finalMimetype.isEmpty()) {
            finalMimetype = "application/octet-stream";
        }

        // The extension is derived from the shared URI, the path and the item's original MIME
        // type, not from finalMimetype.
        String fileExt = SendMessageUtils.getExtFromFile(sharedFileUri, filePath, mimetype);
        // Taken from the path as it is now, so a photo keeps this name even though its filePath is
        // replaced by a generated size further down.
        String fileName = new File(filePath).getName();

        String caption = null;
        ArrayList<CoreTypes.MessageEntity> entities = null;
        if (item instanceof MessageSendObject.CaptionInterface) {
            MessageSendObject.CaptionInterface temp = (MessageSendObject.CaptionInterface) item;
            // A null or empty caption leaves both caption and entities null.
            if (temp.getCaption() != null && temp.getCaption().length() > 0) {
                caption = temp.getCaption().toString();
                entities = SendMessageUtils.getEntities(((MessageSendObject.CaptionInterface) item).getCaption());
            }
        }

        ArrayList<ChatMessagesMedias.DocumentAttribute> attributes = new ArrayList<>();

        int wh[] = null;
        String thumbPath = null;

        // sendAsFile wins over the item's kind, so even a photo, audio or video flagged this way
        // only gets an extractor thumbnail and attribute, and only for extensions the extractor
        // supports.
        if (sendAsFile || item instanceof MessageSendObject.File) {
            if (FileAttributeExtractor.isSupported(fileExt)) {
                FileAttributeExtractor extractor = new FileAttributeExtractor(filePath, sharedFileUri, fileExt);
                thumbPath = extractor.getThumbnail();
                if (extractor.hasAttribute()) {
                    attributes.add(extractor.getDocumentAttribute());
                }
            }
        } else if (item instanceof MessageSendObject.Audio) {
            MessageSendObject.Audio audio = (MessageSendObject.Audio) item;
            // The extractor supplies only a thumbnail here; the audio attribute is built from the
            // item's own title, duration and performer with an empty album.
            if (FileAttributeExtractor.isSupported(fileExt)) {
                FileAttributeExtractor extractor = new FileAttributeExtractor(filePath, sharedFileUri, fileExt);
                thumbPath = extractor.getThumbnail();
            }
            ChatMessagesMedias.DocumentAttributeAudio.Builder audioAttributes = ChatMessagesMedias.DocumentAttributeAudio.newBuilder();
            audioAttributes.setVoice(false);
            audioAttributes.setTitle(audio.getTitle());
            audioAttributes.setAlbum("");
            audioAttributes.setDuration(audio.getDuration());
            audioAttributes.setPerformer(audio.getPerformer());
            MessageLite object = audioAttributes.build();
            ChatMessagesMedias.DocumentAttribute.Builder documentAttribute = ChatMessagesMedias.DocumentAttribute.newBuilder();
            documentAttribute.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeAudio);
            documentAttribute.setData(object.toByteString());
            attributes.add(documentAttribute.build());
        } else if (item instanceof MessageSendObject.Voice) {
            MessageSendObject.Voice voice = (MessageSendObject.Voice) item;
            ChatMessagesMedias.DocumentAttributeAudio.Builder audioAttributes = ChatMessagesMedias.DocumentAttributeAudio.newBuilder();
            // Voice notes are marked voice and carry the recorded waveform, a fixed "Voice" title
            // and album, and the current user's formatted name as performer.
            audioAttributes.setVoice(true);
            audioAttributes.setTitle("Voice");
            audioAttributes.setWaveform(ByteString.copyFrom(voice.getWaveForm()));
            audioAttributes.setAlbum("Voice");
            audioAttributes.setDuration(voice.getDuration());
            audioAttributes.setPerformer(ProxyUser.formatName(RiverModule.getInstance().getAccountManagerInstance().getCurrentUser()));
            MessageLite object = audioAttributes.build();
            ChatMessagesMedias.DocumentAttribute.Builder documentAttribute = ChatMessagesMedias.DocumentAttribute.newBuilder();
            documentAttribute.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeAudio);
            documentAttribute.setData(object.toByteString());
            attributes.add(documentAttribute.build());
        } else if (item instanceof MessageSendObject.Photo) {
            List<ProxyPhotoSize> sizes = PhotoUtility.generatePhotoSizes(filePath, sharedFileUri);
            // At least two generated sizes are needed, since both index 0 and index 1 are read
            // below.
            if (sizes == null || sizes.size() < 2) {
                Logger.i(TAG, "cannot create photo sizes from photo");
                return new Result(Result.State.Failed);
            }
            // index 1 is the full-size photo that gets sent, index 0 its thumbnail
            filePath = sizes.get(1).filePath;
            if (filePath == null || filePath.isEmpty()) {
                Logger.i(TAG, "cannot create photo sizes from photo");
                return new Result(Result.State.Failed);
            }

            thumbPath = sizes.get(0).filePath;

            // The width and height sent are those of the generated size at index 1, not of the
            // original file.
            wh = new int[2];
            wh[0] = sizes.get(1).w;
            wh[1] = sizes.get(1).h;

            ChatMessagesMedias.DocumentAttributePhoto.Builder attrs = ChatMessagesMedias.DocumentAttributePhoto.newBuilder();
            attrs.setWidth(wh[0]);
            attrs.setHeight(wh[1]);
            MessageLite object = attrs.build();
            ChatMessagesMedias.DocumentAttribute.Builder documentAttribute = ChatMessagesMedias.DocumentAttribute.newBuilder();
            documentAttribute.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypePhoto);
            documentAttribute.setData(object.toByteString());
            attributes.add(documentAttribute.build());
        } else if (item instanceof MessageSendObject.Video) {
            final MessageSendObject.Video video = ((MessageSendObject.Video) item);
            // Compression settings are created on the first pass and stored on the item, so a
            // re-dispatched video reuses them; if none can be created, no video attribute or
            // thumbnail is added.
            if (video.getVideoEditedInfo() == null) {
                video.setVideoEditedInfo(VideoConverter.createCompressionSettings(filePath));
            }

            if (video.getVideoEditedInfo() != null) {
                final VideoEditedInfo videoEditedInfo = video.getVideoEditedInfo();
                // Conversion starts only from NotStarted, and only when the settings require it or
                // the video is muted and its extension is exactly "mp4"; && binds tighter than ||,
                // so the muted and mp4 tests form one condition.
                if (video.getConvertState() == VideoConverter.ConvertState.NotStarted && (videoEditedInfo.needConvert() || videoEditedInfo.muted && fileExt.equals("mp4"))) {
                    // The bookkeeping and conversion are posted to the UI thread, so handle
                    // returns WaitToProcess before the video is in the map; muted videos go
                    // through convertToWeb, others through scheduleVideoConvert.
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            video.setConvertState(VideoConverter.ConvertState.Converting);
                            video.setDstFilePath(DisplayUtility.generateVideoPath(false));
                            videoConvertInfoList.put(video.getAttachedConvertID(), video);
                            if (videoEditedInfo.muted) {
                                VideoConverter.getInstance().convertToWeb(video);
                            } else {
                                VideoConverter.getInstance().scheduleVideoConvert(video);
                            }
                        }
                    });
                    return new Result(Result.State.WaitToProcess);
                }


                long duration;
                // The thumbnail frame is taken at the edit start time, with a negative start
                // treated as 0.
                if (videoEditedInfo.startTime >= 0) {
                    duration = videoEditedInfo.startTime;
                } else {
                    duration = 0;
                }

                Bitmap bitmap = PhotoUtility.createVideoThumbnail(video.getFilePath(), duration);
                // If no frame can be read from the current file, a system MINI_KIND thumbnail of
                // the source file is tried.
                if (bitmap == null && video.getSrcFilePath() != null && !video.getSrcFilePath().isEmpty()) {
                    bitmap = ThumbnailUtils.createVideoThumbnail(video.getSrcFilePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                }

                ProxyPhotoSize size = null;
                if (bitmap != null) {
                    float side = 320;
                    size = ImageLoader.scaleAndSaveImage(bitmap, side, side, 70);
                }

                // thumbPath stays null when no bitmap was produced or it could not be scaled and
                // saved.
                thumbPath = (size != null ? size.filePath : null);

                int w = videoEditedInfo.resultWidth;
                int h = videoEditedInfo.resultHeight;
                // For 90 or 270 degree rotation the sides swap, so a 1280 by 720 result is
                // described as 720 by 1280.
                if (videoEditedInfo.rotationValue == 90 || videoEditedInfo.rotationValue == 270) {
                    int temp = w;
                    w = h;
                    h = temp;
                }

                // A muted video is described as a photo of the output size plus an empty Animated
                // attribute, with no duration.
                if (videoEditedInfo.muted) {
                    ChatMessagesMedias.DocumentAttributePhoto.Builder attrs = ChatMessagesMedias.DocumentAttributePhoto.newBuilder();
                    attrs.setWidth(w);
                    attrs.setHeight(h);
                    MessageLite object = attrs.build();
                    ChatMessagesMedias.DocumentAttribute.Builder documentAttribute = ChatMessagesMedias.DocumentAttribute.newBuilder();
                    documentAttribute.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypePhoto);
                    documentAttribute.setData(object.toByteString());
                    attributes.add(documentAttribute.build());

                    ChatMessagesMedias.DocumentAttribute.Builder documentAttribute2 = ChatMessagesMedias.DocumentAttribute.newBuilder();
                    documentAttribute2.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeAnimated);
                    ChatMessagesMedias.DocumentAttributeAnimated.Builder animated = ChatMessagesMedias.DocumentAttributeAnimated.newBuilder();
                    documentAttribute2.setData(animated.build().toByteString());
                    attributes.add(documentAttribute2.build());
                } else {
                    ChatMessagesMedias.DocumentAttributeVideo.Builder videoAttributes = ChatMessagesMedias.DocumentAttributeVideo.newBuilder();
                    videoAttributes.setWidth(w);
                    videoAttributes.setHeight(h);
                    // The cast applies before the division, so the value is truncated to int and
                    // then integer-divided by 1000; 12500 becomes 12.
                    videoAttributes.setDuration((int) videoEditedInfo.estimatedDuration / 1000);
                    videoAttributes.setRound(false);
                    MessageLite object = videoAttributes.build();
                    ChatMessagesMedias.DocumentAttribute.Builder documentAttribute = ChatMessagesMedias.DocumentAttribute.newBuilder();
                    documentAttribute.setType(ChatMessagesMedias.DocumentAttributeType.AttributeTypeVideo);
                    documentAttribute.setData(object.toByteString());
                    attributes.add(documentAttribute.build());
                }
            }
        }

        // Every kind, including a failed photo or video branch that added nothing, gets a
        // file-name attribute, appended last.
        attributes.add(SendMessageUtils.createFileDocumentAttribute(fileName));

        // The thumbnail is always declared as image/jpeg; Done means the request was issued, and
        // its outcome arrives through requestDelegate.
        FileApi.sendDocumentMediaMessage(false, CoreTypes.InputMediaType.InputMediaTypeUploadedDocument, attributes, caption, entities, finalMimetype, fileName, filePath, thumbPath, "image/jpeg", item.getInputPeer(), replyID, requestDelegate);
        return new Result(Result.State.Done);
    }

    @Override
    public void cleanup() {
        // Clearing the map makes later conversion events for those videos be ignored; it does not
        // stop conversions already running.
        videoConvertInfoList.clear();
    }
}
