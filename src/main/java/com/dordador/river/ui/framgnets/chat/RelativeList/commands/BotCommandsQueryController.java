/*
 * Suggests a bot's slash commands while the user types in a chat with that bot. search matches the
 * text after "/" against the command list from botInfoProvider. It posts the matches, with the
 * bot's user, to the UI thread, where they replace searchResults and the callback is told. The
 * inner Adapter reads searchResults and currentUser to bind MentionCell rows and forwards clicks
 * to ItemClickDelegate. search itself only changes those two fields on the UI thread.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.commands;

import android.view.ViewGroup;

import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.ui.cells.MentionCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.Size;
import com.dordador.river.ui.framgnets.chat.RelativeList.RelativeListDataProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.RelativeListDataProviderCallback;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListAdapter;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListType;
import com.dordador.river.utility.DisplayUtility;

import java.util.ArrayList;

import msg.CoreTypes;

public class BotCommandsQueryController implements RelativeListDataProvider {
    private RelativeListDataProviderCallback callback;
    private ProxyUser currentUser;
    private CoreTypes.InputPeer inputPeer;
    private Adapter adapter;
    /**
     * Current matches, read by the adapter by position; replaced on the UI thread by search and
     * emptied by clean.
     */
    private ArrayList<CoreTypes.BotCommands> searchResults = new ArrayList<>();
    private ItemClickDelegate itemClickDelegate;
    /**
     * Source of bot info and the bot's user; DefaultBotInfoProvider reads them from the
     * repository.
     */
    private BotInfoProvider botInfoProvider = new DefaultBotInfoProvider();

    public BotCommandsQueryController(CoreTypes.InputPeer peer) {
        this.inputPeer = peer;
        adapter = new Adapter();
    }

    public void setItemClickDelegate(ItemClickDelegate itemClickDelegate) {
        this.itemClickDelegate = itemClickDelegate;
    }

    @Override
    public boolean search(String queryType, String query) {
        // Returns false, posting nothing, for empty text, a peer that is not a user, a peer with no
        // bot info, or text without a leading "/".
        if (query == null || query.isEmpty() || inputPeer.getType() != CoreTypes.PeerType.PeerUser) {
            return false;
        }

        final ProxyUser currentUserLoc = botInfoProvider.provideUser(inputPeer.getID());
        final CoreTypes.BotInfo botInfo = botInfoProvider.provideBotInfo(inputPeer.getID());

        if (botInfo == null) {
            return false;
        }

        if (!query.startsWith("/")) {
            return false;
        }


        // Drops the slash and lowercases: "/St" becomes "st". Commands are compared as stored, so
        // a command "Help" is not matched by "/help".
        query = query.substring(1).toLowerCase();

        final String finalQuery = query;
        // Matches collect in a local list so searchResults is not touched until the UI-thread post
        // runs.
        final ArrayList<CoreTypes.BotCommands> botCommandsLoc = new ArrayList<>();
        // A lone "/" lists every command; otherwise only commands starting with the text match,
        // e.g. "st" keeps "start" and "stop".
        if (finalQuery.isEmpty()) {
            botCommandsLoc.addAll(botInfo.getBotCommandsList());
        } else {
            for (int i = 0, botInfoBotCommandsListSize = botInfo.getBotCommandsList().size(); i < botInfoBotCommandsListSize; i++) {
                CoreTypes.BotCommands botCommand = botInfo.getBotCommandsList().get(i);
                if (botCommand.getCommand().startsWith(finalQuery)) {
                    botCommandsLoc.add(botCommand);
                }
            }
        }

        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                searchResults.clear();
                searchResults.addAll(botCommandsLoc);
                currentUser = currentUserLoc;

                if (callback != null) {
                    callback.onDataProviderDataReady();
                }
            }
        });

        // true means a result post was queued; the callback fires later, even when no command
        // matched.
        return true;
    }

    @Override
    public void clean() {
        // Empties the results at once, without notifying the callback.
        searchResults.clear();
    }

    @Override
    public void setDataProviderCallback(RelativeListDataProviderCallback callback) {
        this.callback = callback;
    }

    @Override
    public RelativeListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public RelativeListType getListType() {
        return RelativeListType.List;
    }

    public interface ItemClickDelegate {
        void onItemClick(CoreTypes.BotCommands botCommand);

        boolean onItemLongClick(CoreTypes.BotCommands botCommand);
    }

    public class Adapter implements RelativeListAdapter {
        @Override
        public Size getSizeForItem(int position) {
            return null;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row is a MentionCell, which onBindViewHolder relies on when it casts itemView.
            return new RecyclerListView.Holder(new MentionCell(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CoreTypes.BotCommands botCommands = searchResults.get(position);
            MentionCell mentionCell = (MentionCell) holder.itemView;
            // currentUser is the bot user captured by the last posted search.
            mentionCell.setBotCommand(botCommands.getCommand(), botCommands.getDescription(), currentUser);
        }

        @Override
        public int getItemCount() {
            return searchResults.size();
        }

        @Override
        public int getRowHeight() {
            // Rows have a fixed 36 dp height.
            return DisplayUtility.dp(36);
        }

        @Override
        public void onItemClick(int position) {
            if (itemClickDelegate == null) {
                return;
            }
            itemClickDelegate.onItemClick(searchResults.get(position));
        }

        @Override
        public boolean onItemLongClick(int position) {
            // Without a delegate the long press is reported as not handled.
            if (itemClickDelegate == null) {
                return false;
            }
            return itemClickDelegate.onItemLongClick(searchResults.get(position));
        }
    }
}
