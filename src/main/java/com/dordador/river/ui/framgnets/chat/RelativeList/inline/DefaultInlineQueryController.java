/*
 * Drives inline bot search for one chat peer. Text of the form "@username query" is parsed, the
 * username is resolved to a bot user, that bot's results are fetched, and they are published to a
 * list adapter on the UI thread. The lookups block the calling thread on latches kept in
 * currentTaskCountDown. cancelTasks releases those latches and sets stop, after which results are
 * thrown away. The last username, query and server offset are recorded on the UI thread so
 * loadMore can fetch the next page. The adapter reads searchResults, and getListType picks a grid
 * or a list from the last result's gallery flag.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.inline;

import android.view.ViewGroup;

import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.managers.Queues;
import com.dordador.river.models.BotResults.ProxyBotResults;
import com.dordador.river.models.Document.DocumentUtils;
import com.dordador.river.models.Document.data.DocumentPhotoData;
import com.dordador.river.models.Document.data.DocumentVideoData;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.models.inline.ProxyInlineMessage;
import com.dordador.river.ui.cells.keyboard.KeyboardMessageCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.Size;
import com.dordador.river.ui.framgnets.chat.RelativeList.RelativeListDataProviderCallback;
import com.dordador.river.ui.framgnets.chat.RelativeList.inline.di.DaggerInlineQueryControllerComponent;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListAdapter;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListType;
import com.dordador.river.utility.DisplayUtility;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import msg.CoreTypes;

public class DefaultInlineQueryController implements InlineQueryController {
    @Inject
    InlineUserProvider inlineUserProvider;
    @Inject
    InlineDataProvider inlineDataProvider;
    private final CoreTypes.InputPeer inputPeer;
    private String nextOffset;
    private boolean lastResultIsGallery = false;
    private String lastUsername;
    private String lastQuery;
    /**
     * Latch of the step now blocking, or null between steps; cancelTasks counts it down to end
     * that wait early.
     */
    private CountDownLatch currentTaskCountDown;
    /**
     * Replaced wholesale inside a UI-thread runnable and read by the adapter by position.
     */
    private final ArrayList<ProxyInlineMessage> searchResults = new ArrayList<>();
    /**
     * True from the start of a text search until it finishes or bails out; cancelTasks acts only
     * while it is set.
     */
    private final AtomicBoolean taskInProgress = new AtomicBoolean(false);
    /**
     * Set by cancelTasks and cleared at the start of each text search; checked after each blocking
     * step.
     */
    private final AtomicBoolean stop = new AtomicBoolean(false);
    private RelativeListDataProviderCallback callback;
    private final CellsDelegate cellsDelegate = new CellsDelegate();
    /**
     * One shared Size returned by getSizeForItem; each call overwrites it, so read it before
     * asking for another item.
     */
    private final Size size = new Size();
    private final Adapter adapter;

    /**
     * Result of the last text search, passed with the clicked item to ItemClickDelegate.
     */
    private ProxyBotResults lastBotResults;
    private ItemClickDelegate itemClickDelegate;

    public DefaultInlineQueryController(CoreTypes.InputPeer inputPeer) {
        // The two providers must be injected before any search runs, since search uses them
        // without null checks.
        DaggerInlineQueryControllerComponent.builder().build().inject(this);
        this.inputPeer = inputPeer;

        this.adapter = new Adapter();

    }

    public void setItemClickDelegate(ItemClickDelegate itemClickDelegate) {
        this.itemClickDelegate = itemClickDelegate;
    }

    @Override
    public void cancelTasks() {
        // Outside a running text search this does nothing, so stop keeps its previous value.
        if (taskInProgress.get()) {
            stop.set(true);
            // Read the latch once, another thread may clear the field meanwhile
            CountDownLatch currentTaskCountDown = this.currentTaskCountDown;
            if (currentTaskCountDown != null) {
                currentTaskCountDown.countDown();
            }
        }
    }

    /**
     * Two blocking steps in order: resolve the user, then fetch results. Each publishes its latch
     * before blocking and clears it afterwards. stop is checked after each step, so a cancelled
     * search returns null even when data did arrive.
     */
    private ProxyBotResults search(CoreTypes.InputPeer inputPeer, String username, String query, String nextOffset) throws Exception {
        CountDownLatch userLatch = currentTaskCountDown = new CountDownLatch(1);
        ProxyUser user = inlineUserProvider.provideUser(userLatch, username);
        currentTaskCountDown = null;

        if (stop.get()) {
            return null;
        }

        // A non-bot user, or a failed lookup, yields no results.
        if (user == null || !user.isBot) {
            return null;
        }

        CoreTypes.InputUser.Builder inputUserBuilder = CoreTypes.InputUser.newBuilder();
        inputUserBuilder.setUserID(user.id);
        inputUserBuilder.setAccessHash(user.accessHash);

        CoreTypes.InputUser inputUser = inputUserBuilder.build();

        CountDownLatch dataLatch = currentTaskCountDown = new CountDownLatch(1);
        ProxyBotResults botResults = inlineDataProvider.getDataResult(dataLatch,
                inputUser, inputPeer, query, nextOffset);

        currentTaskCountDown = null;

        if (stop.get()) {
            return null;
        }

        // The bookkeeping is posted to the UI thread; a null result clears nextOffset so loadMore
        // stops paging.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                lastQuery = query;
                lastUsername = username;
                if (botResults != null) {
                    DefaultInlineQueryController.this.nextOffset = botResults.getNextOffset();
                } else {
                    DefaultInlineQueryController.this.nextOffset = null;
                }
            }
        });


        return botResults;
    }

    @Override
    public ProxyBotResults search(CoreTypes.InputPeer inputPeer, String username, String query) throws Exception {
        // An empty offset requests the first page.
        return search(inputPeer, username, query, "");
    }

    @Override
    public ProxyBotResults loadMore() throws Exception {
        // A null or empty offset means the server offered no further page.
        if (nextOffset == null || nextOffset.isEmpty()) {
            return null;
        }
        // Reuses the username and query recorded by the last search; the page is returned to the
        // caller, not merged into searchResults.
        return search(inputPeer, lastUsername, lastQuery, nextOffset);
    }

    /**
     * Returns true only when results were found and posted. It returns false for text not shaped
     * like an inline query, an invalid username, a non-bot user, cancellation, or no results.
     */
    @Override
    public boolean search(String searchText, String chatId) throws Exception {
        if (searchText == null || searchText.isEmpty()) {
            return false;
        }
        // Only text that starts with @ and contains a space is handled
        if (searchText.charAt(0) != '@' || searchText.indexOf(' ') == -1) {
            return false;
        }

        stop.set(false);
        taskInProgress.set(true);

        String username = "";
        String query = "";

        int spaceIndex = searchText.indexOf(' ');
        int dotIndex = searchText.length();

        // @username query
        if (spaceIndex > 0) {
            username = searchText.substring(1, spaceIndex);
            query = searchText.substring(spaceIndex + 1);
        } else {
            // text ending with "bot"
            if (searchText.charAt(--dotIndex) == 't'
                    && searchText.charAt(--dotIndex) == 'o'
                    && searchText.charAt(--dotIndex) == 'b') {
                username = searchText.substring(1);
                query = "";
            } else {
                taskInProgress.set(false);
                return false;
            }
        }


        // "@ cats" gives spaceIndex 1 and an empty username, which is rejected below.
        if (username.length() < 1) {
            username = "";
        } else {
            // The loop starts at 1, so the username's first character is not checked. Every later
            // character must be an ASCII letter, digit or underscore; "my-bot" fails at '-'.
            for (int i = 1; i < username.length(); i++) {
                char ch = username.charAt(i);
                if (!(ch >= '0' && ch <= '9') && !(ch >= 'a' && ch <= 'z') && !(ch >= 'A' && ch <= 'Z') && ch != '_') {
                    username = "";
                    break;
                }
            }
        }

        if (username.isEmpty()) {
            taskInProgress.set(false);
            return false;
        }

        // Blocks here until both lookups finish, time out or are cancelled.
        lastBotResults = search(inputPeer, username, query);
        if (lastBotResults == null) {
            taskInProgress.set(false);
            return false;
        }

        // The copy is taken on this thread, so the runnable publishes a snapshot of this result's
        // messages.
        ArrayList<ProxyInlineMessage> botInlineResults = new ArrayList<>(lastBotResults.getMessages());
        boolean isGallery = lastBotResults.isGallery();
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                searchResults.clear();
                searchResults.addAll(botInlineResults);
                lastResultIsGallery = isGallery;
                if (callback != null) {
                    callback.onDataProviderDataReady();
                }

            }
        });

        // Cleared once the update is posted, possibly before the UI runnable has run.
        taskInProgress.set(false);

        return true;
    }

    @Override
    public void clean() {
        // Resets the cached state directly without notifying the callback.
        this.searchResults.clear();
        this.nextOffset = null;
        this.lastUsername = null;
        this.lastQuery = null;
        this.lastResultIsGallery = false;
        this.lastBotResults = null;
    }

    @Override
    public void setDataProviderCallback(RelativeListDataProviderCallback callback) {
        this.callback = callback;
    }

    @Override
    public RelativeListType getListType() {
        // Grid when the last posted result was a gallery, otherwise List.
        return lastResultIsGallery ? RelativeListType.Grid : RelativeListType.List;
    }

    @Override
    public RelativeListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Handed to every cell; canPerformActions returning false means the cells report that no
     * actions can be taken.
     */
    private class CellsDelegate implements KeyboardMessageCell.Delegate {
        @Override
        public void messageNeedPreviewOrDownload(KeyboardMessageCell cell, MessageInterface message) {

        }

        @Override
        public boolean canPerformActions() {
            return false;
        }
    }

    public class Adapter implements RelativeListAdapter {
        @Override
        public int getItemCount() {
            return searchResults.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            KeyboardMessageCell cell = (KeyboardMessageCell) holder.itemView;
            // Position indexes searchResults directly, so the count and the data must come from
            // the same list.
            ProxyInlineMessage inlineMessage = searchResults.get(position);
            cell.setMessageObject(inlineMessage, true);
        }

        @Override
        public int getRowHeight() {
            return DisplayUtility.dp(102.0f);
        }

        @Override
        public Size getSizeForItem(int position) {
            ProxyInlineMessage photoEntry = searchResults.get(position);
            // With a document the size defaults to 100 by 100, then takes the video's or photo's
            // own width and height when the document is one of those.
            if (photoEntry.getDocument() != null) {
                size.width = 100.0f;
                size.height = 100.0f;
                if (DocumentUtils.isVideo(photoEntry.getDocument())) {
                    size.width = ((DocumentVideoData) photoEntry.getDocument().getDocumentData()).getWidth();
                    size.height = ((DocumentVideoData) photoEntry.getDocument().getDocumentData()).getHeight();
                } else if (DocumentUtils.isPhoto(photoEntry.getDocument())) {
                    size.width = ((DocumentPhotoData) photoEntry.getDocument().getDocumentData()).getWidth();
                    size.height = ((DocumentPhotoData) photoEntry.getDocument().getDocumentData()).getHeight();
                }
                return size;
            } else if (photoEntry.getThumbnail() != null) {
                if (DocumentUtils.isVideo(photoEntry.getThumbnail())) {
                    size.width = ((DocumentVideoData) photoEntry.getThumbnail().getDocumentData()).getWidth();
                    size.height = ((DocumentVideoData) photoEntry.getThumbnail().getDocumentData()).getHeight();
                } else if (DocumentUtils.isPhoto(photoEntry.getThumbnail())) {
                    size.width = ((DocumentPhotoData) photoEntry.getThumbnail().getDocumentData()).getWidth();
                    size.height = ((DocumentPhotoData) photoEntry.getThumbnail().getDocumentData()).getHeight();
                }

                return size;
            }
            return size;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cells are built with square photo corners and a 102dp height cap matching
            // getRowHeight.
            KeyboardMessageCell cell = new KeyboardMessageCell(parent.getContext(), true, false);
            cell.getPhotoImage().setRoundRadius(0);
            cell.setMaxHeight(DisplayUtility.dp(102f));
            cell.setDelegate(cellsDelegate);
            return new RecyclerListView.Holder(cell);
        }

        @Override
        public void onItemClick(int position) {
            // The click reports the whole last result set along with the chosen item.
            if (itemClickDelegate != null) {
                itemClickDelegate.onItemClick(lastBotResults, searchResults.get(position));
            }
        }
    }

    public interface ItemClickDelegate {
        void onItemClick(ProxyBotResults proxyBotResults, ProxyInlineMessage item);
    }
}
