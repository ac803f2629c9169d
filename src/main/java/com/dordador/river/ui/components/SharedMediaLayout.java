/*
 * Tracks a profile's shared media in two parts. SharedMediaPreloader asks the repository for
 * per-kind media counts and turns the mediaCountDidLoaded reply into a map keyed by MediaPageType.
 * The layout builds one tab for each kind whose count is above zero. Selecting a tab asks the
 * repository for that kind's messages. The mediaDidLoaded reply fills loadedMedia, which the
 * adapter reads for the selected tab. Both listeners match replies by the fragment's class guid
 * and the peer id, and each part needs its own onDestroy to stop listening.
 */
package com.dordador.river.ui.components;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidcore.recyclerview.widget.GridLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.data.units.MediaDataUnit;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.FileLoader;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyGroupFull;
import com.dordador.river.models.ProxyImageLocation;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.PhotoViewer;
import com.dordador.river.ui.actionbar.BaseFragment;
import com.dordador.river.ui.cells.TextDetailCell;
import com.dordador.river.ui.cells.UserCell;
import com.dordador.river.ui.framgnets.profile.NewProfileActivity;
import com.dordador.river.ui.theme.NewTheme;
import com.dordador.river.utility.DisplayUtility;
import com.dordador.river.utility.FileUtility;
import com.dordador.river.utility.LayoutHelper;
import com.dordador.river.utility.LocaleUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import msg.CoreTypes;

/**
 * The shared media of a profile: tabs for photos and videos, files, voice messages, music, GIFs
 * and (in a group) the members, over one list that shows the chosen tab. The media of a tab are
 * loaded through MediaDataUnit when the tab is first shown; only tabs with media (by the
 * preloader's counts) are offered.
 */
public class SharedMediaLayout extends LinearLayout {

    /**
     * value is the number getSelectedTab returns. Members has no media query, so every loop that
     * maps a type to a MediaQueryType skips it.
     */
    public enum MediaPageType {
        PhotoVideo(0), File(1), Voice(2), Audio(3), Gifs(4), Members(5);

        public final int value;

        MediaPageType(int value) {
            this.value = value;
        }

        /**
         * Linear search over the constants. An unknown number such as 9 falls back to PhotoVideo
         * rather than returning null.
         */
        public static MediaPageType createFromValue(int value) {
            for (MediaPageType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return PhotoVideo;
        }
    }

    /**
     * Called on the main thread after each counts reply has been stored, so getLastMediaCount
     * already holds the new numbers.
     */
    public interface SharedMediaPreloaderDelegate {
        void mediaCountUpdated();
    }

    /**
     * Counts the media of the profile's peer (the fragment's "user_id" or "chat_id") as soon as
     * it is made, so the profile knows whether to show the media row, and tells its delegates.
     */
    public static class SharedMediaPreloader {

        private final BaseFragment parentFragment;
        /**
         * One entry per MediaPageType once a reply arrives. Members is filled only through
         * setGroupMembersCount.
         */
        private final HashMap<MediaPageType, Integer> lastMediaCount = new HashMap<>();
        private final ArrayList<SharedMediaPreloaderDelegate> delegates = new ArrayList<>();
        private final CompositeDisposable disposables = new CompositeDisposable();

        public SharedMediaPreloader(BaseFragment fragment) {
            parentFragment = fragment;
            // user_id wins when it is non-zero; otherwise chat_id is used. For example, user_id 0
            // and chat_id 42 give peerID 42.
            long userID = fragment.getArguments().getLong("user_id", 0);
            long peerID = userID != 0 ? userID : fragment.getArguments().getLong("chat_id", 0);
            CoreTypes.InputPeer peer = UserStatusController.getInputPeer(peerID);
            // Without a peer, nothing is subscribed or requested, so the counts stay empty and no
            // delegate is ever called.
            if (peer == null) {
                return;
            }
            int classGuid = fragment.getClassGuid();
            disposables.add(EventManager.getInstance().mediaCountDidLoaded
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(args -> {
                        // args[0] is the requesting guid, args[1] the peer id and args[2] the
                        // counts. Replies meant for other fragments or peers are dropped.
                        if ((int) args[0] != classGuid || (long) args[1] != peerID) {
                            return;
                        }
                        @SuppressWarnings("unchecked")
                        HashMap<CoreTypes.MediaCategory, Integer> counts = (HashMap<CoreTypes.MediaCategory, Integer>) args[2];
                        // A category missing from the reply is stored as 0, so it reads as having
                        // no media rather than being unknown.
                        for (MediaPageType type : MediaPageType.values()) {
                            if (type != MediaPageType.Members) {
                                Integer count = counts.get(MediaDataUnit.MediaQueryType.createFromMediaPageType(type));
                                lastMediaCount.put(type, count != null ? count : 0);
                            }
                        }
                        // Iterates over a copy, so a delegate may add or remove delegates from
                        // inside its callback.
                        for (SharedMediaPreloaderDelegate delegate : new ArrayList<>(delegates)) {
                            delegate.mediaCountUpdated();
                        }
                    }));
            // The request is sent only after the subscription is in place, so its reply has a
            // listener.
            Repository.getInstance().media().loadMediaCount(classGuid, peer);
        }

        public void addDelegate(SharedMediaPreloaderDelegate delegate) {
            delegates.add(delegate);
        }

        public void removeDelegate(SharedMediaPreloaderDelegate delegate) {
            delegates.remove(delegate);
        }

        /**
         * Returns the live map, not a copy. SharedMediaLayout keeps this same map, so later puts
         * here show on its next updateTabs.
         */
        public HashMap<MediaPageType, Integer> getLastMediaCount() {
            return lastMediaCount;
        }

        /**
         * Only stores the number. Whether the Members tab appears is decided from sortedUsers and
         * chatInfo, not from this count.
         */
        public void setGroupMembersCount(int count) {
            lastMediaCount.put(MediaPageType.Members, count);
        }

        /**
         * Stops listening when the fragment that made it goes.
         */
        public void onDestroy(BaseFragment fragment) {
            // A call from any other fragment is ignored.
            if (fragment == parentFragment) {
                disposables.clear();
            }
        }
    }

    private final BaseFragment profileActivity;
    private final CoreTypes.InputPeer peer;
    private final LinearLayout tabsLayout;
    private final RecyclerListView listView;
    private final GridLayoutManager layoutManager;
    private final ListAdapter adapter = new ListAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A key being present means the kind has been loaded, even if its list is empty. loadTab
     * requests only kinds without a key.
     */
    private final HashMap<MediaPageType, List<MessageInterface>> loadedMedia = new HashMap<>();
    /**
     * Kept in enum order. Index a here matches child a of tabsLayout, which selectTab relies on
     * when recolouring.
     */
    private final ArrayList<MediaPageType> tabs = new ArrayList<>();
    private HashMap<MediaPageType, Integer> mediaCounts = new HashMap<>();
    private ArrayList<Integer> sortedUsers;
    private ProxyGroupFull chatInfo;
    /**
     * May name a kind that has no tab until updateTabs moves the selection to the first tab.
     */
    private MediaPageType selectedType = MediaPageType.PhotoVideo;

    /**
     * Everything it returns depends on selectedType, so every change of tab or data is followed by
     * notifyDataSetChanged.
     */
    private class ListAdapter extends RecyclerListView.SelectionAdapter {

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public int getItemViewType(int position) {
            // 0 is a grid thumbnail (PhotoVideo, Gifs), 1 a text row (File, Voice, Audio), 2 a
            // member row.
            return selectedType == MediaPageType.Members ? 2 : selectedType == MediaPageType.PhotoVideo || selectedType == MediaPageType.Gifs ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                BackupImageView imageView = new BackupImageView(parent.getContext());
                // Height is a third of the list width, so three columns give near-square cells.
                // For example, 1080 px gives 360.
                imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, parent.getMeasuredWidth() / 3));
                imageView.setPadding(1, 1, 1, 1);
                return new RecyclerListView.Holder(imageView);
            } else if (viewType == 1) {
                view = new TextDetailCell(parent.getContext(), false);
            } else {
                view = new UserCell(parent.getContext(), 0, 0, false);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerListView.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (selectedType == MediaPageType.Members) {
                // getItemCount returns 0 unless sortedUsers and chatInfo are both set, so
                // getParticipant can rely on them here.
                CoreTypes.GroupParticipant participant = getParticipant(position);
                ((UserCell) holder.itemView).setData(Repository.getInstance().users().getUser(participant.getUserID()), null, null, 0, position != getItemCount() - 1);
                return;
            }
            // A non-member row is bound only when getItemCount saw a list for selectedType, so
            // this get is not null.
            MessageInterface message = loadedMedia.get(selectedType).get(position);
            if (holder.getItemViewType() == 0) {
                BackupImageView imageView = (BackupImageView) holder.itemView;
                // The height is recomputed at bind time because a recycled cell may have been
                // created at an older list width.
                imageView.getLayoutParams().height = listView.getMeasuredWidth() / 3;
                imageView.setImage(ProxyImageLocation.getForDocument(message.getDocument(), true), "100_100", null, message);
            } else {
                String name = DocumentUtils.getFileName(message.getDocument());
                String date = LocaleUtility.getInstance().stringForMessageListDate(message.getCreateTime());
                ((TextDetailCell) holder.itemView).setTextAndValue(TextUtils.isEmpty(name) ? getTabTitle(selectedType) : name, date, position != getItemCount() - 1);
            }
        }

        @Override
        public int getItemCount() {
            if (selectedType == MediaPageType.Members) {
                return sortedUsers != null && chatInfo != null ? sortedUsers.size() : 0;
            }
            List<MessageInterface> media = loadedMedia.get(selectedType);
            return media != null ? media.size() : 0;
        }
    }

    /**
     * sortedUsers orders chatInfo's participants (indexes into its list) for the members tab.
     */
    public SharedMediaLayout(Context context, long dialogId, SharedMediaPreloader preloader, ArrayList<Integer> sortedUsers, ProxyGroupFull chatInfo, NewProfileActivity parent) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(NewTheme.colors().white());
        profileActivity = parent;
        // If the peer is null, loadTab never requests and the mediaDidLoaded listener ignores
        // every reply.
        peer = UserStatusController.getInputPeer(dialogId);
        this.sortedUsers = sortedUsers;
        this.chatInfo = chatInfo;

        tabsLayout = new LinearLayout(context);
        tabsLayout.setOrientation(HORIZONTAL);
        addView(tabsLayout, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 48));

        listView = new RecyclerListView(context);
        layoutManager = new GridLayoutManager(context, 3);
        // Thumbnails take 1 of the 3 spans; text and member rows take all 3 and fill the width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 0 ? 1 : 3;
            }
        });
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // Long presses reach onItemClick too, but only the members tab can consume them.
        listView.setOnItemClickListener((view, position) -> onItemClick(position, false));
        listView.setOnItemLongClickListener((view, position) -> onItemClick(position, true));
        // A height of 0 with weight 1 lets the list fill whatever is left under the 48dp tab row.
        addView(listView, LayoutHelper.createLinear(LayoutHelper.MATCH_PARENT, 0, 1.0f, Gravity.TOP));

        int classGuid = parent.getClassGuid();
        disposables.add(EventManager.getInstance().mediaDidLoaded
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(args -> {
                    // args[0] is the peer id, args[1] the query type, args[2] the messages and
                    // args[3] the guid.
                    if ((int) args[3] != classGuid || peer == null || (long) args[0] != peer.getID()) {
                        return;
                    }
                    for (MediaPageType type : MediaPageType.values()) {
                        if (type != MediaPageType.Members && MediaDataUnit.MediaQueryType.createFromMediaPageType(type) == args[1]) {
                            @SuppressWarnings("unchecked")
                            List<MessageInterface> messages = (List<MessageInterface>) args[2];
                            // The list is copied, so the adapter does not share the event's list.
                            loadedMedia.put(type, new ArrayList<>(messages));
                            // A kind that is not shown is only stored; selectTab's notify shows it
                            // later.
                            if (type == selectedType) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
        // Without a preloader, or before its counts arrive, no tab exists until setNewMediaCounts
        // is called.
        if (preloader != null) {
            setNewMediaCounts(preloader.getLastMediaCount());
        }
    }

    /**
     * Hook for subclasses, run after the list has been told about a new tab.
     */
    protected void onSelectedTabChanged() {
    }

    /**
     * Default false leaves member presses unconsumed.
     */
    protected boolean onMemberClick(CoreTypes.GroupParticipant participant, boolean longPress) {
        return false;
    }

    private CoreTypes.GroupParticipant getParticipant(int position) {
        // Each entry of sortedUsers is an index into chatInfo.participants, so position goes
        // through two lookups.
        return chatInfo.participants.get(sortedUsers.get(position));
    }

    /**
     * Returns whether the press was handled. Long presses on media return false.
     */
    private boolean onItemClick(int position, boolean longPress) {
        if (selectedType == MediaPageType.Members) {
            return onMemberClick(getParticipant(position), longPress);
        }
        if (longPress) {
            return false;
        }
        MessageInterface message = loadedMedia.get(selectedType).get(position);
        FileLoader.LoadOperation operation = FileLoader.getInstance().getFileState(message);
        // Until the file is fully downloaded, a tap starts a download instead of opening it. A
        // later tap then opens the file.
        if (operation == null || operation.state != FileLoader.LoadOperationState.Complete) {
            FileLoader.getInstance().downloadFile(message);
        } else if (DocumentUtils.isPhoto(message.getDocument())) {
            PhotoViewer.getInstance().setParentActivity(profileActivity.getParentActivity());
            PhotoViewer.getInstance().openPhoto(message.getDocument().getMainFile(), message.getDocument().getThumbFile(), null);
        } else {
            FileUtility.openForView(message, profileActivity.getParentActivity());
        }
        return true;
    }

    private static String getTabTitle(MediaPageType type) {
        switch (type) {
            case PhotoVideo:
                return NewLocale.lang().SharedMediaTab2();
            case File:
                return NewLocale.lang().Files();
            case Voice:
                return NewLocale.lang().Voices();
            case Audio:
                return NewLocale.lang().AttachMusic();
            case Gifs:
                return NewLocale.lang().AttachGif();
            // default covers Members.
            default:
                return NewLocale.lang().Members();
        }
    }

    /**
     * Offers a tab for each kind with media (and members, when the group's are known).
     */
    public void setNewMediaCounts(HashMap<MediaPageType, Integer> counts) {
        // Keeps the given map itself, not a copy.
        mediaCounts = counts;
        updateTabs();
    }

    /**
     * Can add or remove the Members tab; the member list is refreshed only if it is on screen.
     */
    public void setChatUsers(ArrayList<Integer> sortedUsers, ProxyGroupFull chatInfo) {
        this.sortedUsers = sortedUsers;
        this.chatInfo = chatInfo;
        updateTabs();
        if (selectedType == MediaPageType.Members) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Example: counts {PhotoVideo: 0, File: 3, Voice: 1} with no members give tabs [File, Voice].
     * If PhotoVideo was selected, File becomes selected.
     */
    private void updateTabs() {
        tabs.clear();
        for (MediaPageType type : MediaPageType.values()) {
            boolean show = type == MediaPageType.Members
                    ? chatInfo != null && sortedUsers != null && !sortedUsers.isEmpty()
                    : mediaCounts.get(type) != null && mediaCounts.get(type) > 0;
            if (show) {
                tabs.add(type);
            }
        }
        // All tab views are rebuilt on each call, so child order always follows tabs.
        tabsLayout.removeAllViews();
        for (MediaPageType type : tabs) {
            TextView tab = new TextView(getContext());
            tab.setText(getTabTitle(type));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tab.setTypeface(NewTheme.typefaces().robotoMedium());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(DisplayUtility.dp(12), 0, DisplayUtility.dp(12), 0);
            tab.setTextColor(type == selectedType ? NewTheme.colors().accent() : NewTheme.colors().gale());
            tab.setOnClickListener(v -> selectTab(type));
            tabsLayout.addView(tab, LayoutHelper.createLinear(LayoutHelper.WRAP_CONTENT, LayoutHelper.MATCH_PARENT));
        }
        // A selection that lost its tab moves to the first tab, which loads it. A selection that
        // still has a tab is loaded if it never was. With no tabs, nothing changes.
        if (!tabs.isEmpty() && !tabs.contains(selectedType)) {
            selectTab(tabs.get(0));
        } else if (!tabs.isEmpty() && !loadedMedia.containsKey(selectedType)) {
            loadTab(selectedType);
        }
    }

    private void selectTab(MediaPageType type) {
        // A tap on the already selected tab does nothing. updateTabs calls this only for a type
        // not yet selected, so that call is not blocked.
        if (selectedType == type && tabs.contains(type)) {
            return;
        }
        selectedType = type;
        for (int a = 0; a < tabsLayout.getChildCount(); a++) {
            ((TextView) tabsLayout.getChildAt(a)).setTextColor(tabs.get(a) == type ? NewTheme.colors().accent() : NewTheme.colors().gale());
        }
        // The request goes out before the refresh. The list shows what is already loaded, possibly
        // nothing, until mediaDidLoaded fills it.
        loadTab(type);
        adapter.notifyDataSetChanged();
        onSelectedTabChanged();
    }

    private void loadTab(MediaPageType type) {
        // Members, a missing peer and kinds already in loadedMedia send no request, so each kind
        // is requested at most once per layout.
        if (type != MediaPageType.Members && peer != null && !loadedMedia.containsKey(type)) {
            Repository.getInstance().media().loadMedia(profileActivity.getClassGuid(), peer, MediaDataUnit.MediaQueryType.createFromMediaPageType(type), true);
        }
    }

    public RecyclerListView getCurrentListView() {
        return listView;
    }

    public int getSelectedTab() {
        return selectedType.value;
    }

    /**
     * Also true when there are no tabs at all.
     */
    public boolean isCurrentTabFirst() {
        return tabs.isEmpty() || tabs.get(0) == selectedType;
    }

    /**
     * Media are not selected here, so there is no action mode to close.
     */
    public boolean closeActionMode() {
        return false;
    }

    public void onResume() {
        // Rebinding reapplies the list-width-based cell heights and current data.
        adapter.notifyDataSetChanged();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        adapter.notifyDataSetChanged();
    }

    public void onDestroy() {
        // Stops only the mediaDidLoaded listener; the preloader is stopped through its own
        // onDestroy.
        disposables.clear();
    }
}
