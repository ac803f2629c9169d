/*
 * Adapter that fills MentionCell rows with either group member mentions or bot commands, matched
 * against what the user has typed. The mention list takes priority: while it has entries, the item
 * count, binding and getItem all use it, and the bot command list is used only when there are no
 * mentions. Each search resolves its data on a background queue, in the order delegate, then
 * Repository, then network. It filters by prefix, then on the UI thread replaces the matching
 * list, refreshes the view and asks the delegate to show or hide the list depending on whether it
 * is empty. Most methods call the delegate without a null check, so setDelegate must be called
 * before them.
 */
package com.dordador.river.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidcore.recyclerview.widget.RecyclerView;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.MessageApi;
import com.dordador.river.data.Repository;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyGroupFull;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;
import com.dordador.river.ui.cells.MentionCell;
import com.dordador.river.ui.components.RecyclerListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import msg.CoreTypes;

public class MentionsAndBotCommandsAdapter extends RecyclerListView.SelectionAdapter {
    private Context context;

    /**
     * The two result lists are replaced whole on the UI thread rather than changed in place.
     */
    private List<ProxyUser> mentionList = new ArrayList<>();
    private List<CoreTypes.BotCommands> botCommandsSearchResultList = new ArrayList<>();

    private ProxyUser user;
    private CoreTypes.BotInfo botInfo;
    private ProxyGroupFull groupFull;
    private Delegate delegate;
    /**
     * The last value passed to needChangeVisibility.
     */
    private boolean currentVisibility = false;

    public MentionsAndBotCommandsAdapter(Context context) {
        this.context = context;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecyclerListView.Holder(new MentionCell(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Position i refers to the mention list when it has entries, and to the bot command list
        // otherwise, the same choice getItemCount makes.
        if (mentionList.size() > 0) {
            ProxyUser proxyUser = mentionList.get(i);
            View view = viewHolder.itemView;
            if (view instanceof MentionCell) {
                ((MentionCell) view).setUser(proxyUser);
            }
        } else {
            if (botCommandsSearchResultList.size() > 0) {
                CoreTypes.BotCommands botCommands = botCommandsSearchResultList.get(i);
                View view = viewHolder.itemView;
                if (view instanceof MentionCell) {
                    ((MentionCell) view).setBotCommand(botCommands.getCommand(), botCommands.getDescription(), delegate.getCurrentUser());
                }
            }
        }
    }

    /**
     * Follows the same priority as getItemCount, so an adapter position maps to the same item; it
     * returns null when both lists are empty.
     */
    public Object getItem(int position) {
        if (mentionList.size() > 0) {
            return mentionList.get(position);
        }

        if (botCommandsSearchResultList.size() > 0) {
            return botCommandsSearchResultList.get(position);
        }

        return null;
    }

    /**
     * Clears only the list being shown, the mentions if there are any and otherwise the bot
     * commands, then hides the list.
     */
    public void clearLists() {
        if (mentionList.size() > 0) {
            mentionList.clear();
        } else {
            if (botCommandsSearchResultList.size() > 0) {
                botCommandsSearchResultList.clear();
            }
        }
        delegate.needChangeVisibility(currentVisibility = false);
    }

    public void hide() {
        delegate.needChangeVisibility(currentVisibility = false);
    }

    @Override
    public int getItemCount() {
        // For example, with 3 mentions and 5 bot commands the count is 3, and the commands stay
        // hidden until the mentions are cleared.
        int count = mentionList.size();
        if (count == 0) {
            count = botCommandsSearchResultList.size();
        }
        return count;
    }

    @Override
    public boolean isEnabled(RecyclerView.ViewHolder holder) {
        return true;
    }

    /**
     * Resets the cached user and bot info so the next bot command search looks them up again; it
     * does not refresh the view or change visibility.
     */
    public void clearData() {
        mentionList.clear();
        botCommandsSearchResultList.clear();
        user = null;
        botInfo = null;
    }

    public void searchInBotCommands(final String query) {
        // The user and bot info are read again from the delegate on every call before any checks
        // are made.
        user = delegate.getCurrentUser();
        botInfo = delegate.getBotInfo();

        // These early returns happen before anything is posted, so visibility is left unchanged.
        if (user == null || !user.isBot) return;

        if (query == null) return;

        Queues.stage.postRunnable(new Runnable() {
            @Override
            public void run() {
                // If the delegate has no bot info, the full user is tried, then the synchronous
                // user lookup; if none of these has bot info, the search stops silently.
                if (botInfo == null) {
                    user = Repository.getInstance().users().getUserFull(delegate.getCurrentPeerID());
                    if (user != null) {
                        botInfo = user.botInfo;
                    }
                }

                if (botInfo == null) {
                    user = Repository.getInstance().users().getUserSync(delegate.getCurrentPeerID());
                    if (user != null) {
                        botInfo = user.botInfo;
                    }
                }

                if (botInfo == null) return;

                String query1 = query == null ? "" : query;
                // A leading slash is removed and the rest lowercased, so "/St" becomes "st". A
                // bare "/" becomes empty, which lists every command.
                if (query1.startsWith("/")) query1 = query1.substring(1).toLowerCase();
                final List<CoreTypes.BotCommands> searchResult = new ArrayList<>();
                if (query1.isEmpty()) {
                    searchResult.addAll(botInfo.getBotCommandsList());
                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is assigned on the UI thread so that notifyDataSetChanged
                            // and the later binding see the same list.
                            botCommandsSearchResultList = searchResult;
                            notifyDataSetChanged();
                            delegate.needChangeVisibility(currentVisibility = botCommandsSearchResultList.size() > 0);
                        }
                    });
                    return;
                }

                String strMatch = query1;

                for (CoreTypes.BotCommands botCommands : botInfo.getBotCommandsList()) {
                    // A command matches when its name starts with the prepared query, so "st"
                    // matches "start" and "stop" but not "restart".
                    if (botCommands.getCommand().startsWith(strMatch)) {
                        searchResult.add(botCommands);
                    }
                }

                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        botCommandsSearchResultList = searchResult;
                        notifyDataSetChanged();
                        delegate.needChangeVisibility(currentVisibility = botCommandsSearchResultList.size() > 0);
                    }
                });
            }
        });
    }

    public void searchInMentions(final String query) {
        // A null query hides the list at once, on the caller's thread.
        if (query == null) {
            delegate.needChangeVisibility(currentVisibility = false);
            return;
        }

        // Read from the delegate on every call; the background step may replace it with the
        // Repository's copy or a fetched one.
        groupFull = delegate.getGroupFull();

        Queues.search.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (groupFull == null) {
                    groupFull = Repository.getInstance().groups().getGroupFull(delegate.getCurrentPeerID());
                }

                if (groupFull == null) {
                    // Wait for the group info request to finish before searching its participants
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    // The search thread blocks until this request calls back; on success the
                    // fetched group is also stored in the Repository for later searches.
                    MessageApi.getGroupFull(delegate.getCurrentPeerID(), new RiverRequestDelegate() {
                        @Override
                        public void successResponse(MessageLite response) {
                            if (response instanceof CoreTypes.GroupFull) {
                                CoreTypes.GroupFull groupFullTL = (CoreTypes.GroupFull) response;
                                groupFull = ProxyGroupFull.create(groupFullTL);
                                Repository.getInstance().groups().putGroupFull(groupFull);
                                countDownLatch.countDown();
                            }
                        }

                        @Override
                        public void errorResponse(RiverError error) {
                            Logger.e(error);
                            countDownLatch.countDown();
                        }
                    }, false, false);
                    try {
                        // If the thread is interrupted, the flag is restored, and a groupFull that
                        // is still null ends the search below.
                        countDownLatch.await();
                    } catch (InterruptedException e) {
                        Logger.e(e);
                        Thread.currentThread().interrupt();
                    }
                }

                if (groupFull == null) return;

                boolean showMe = false;
                String strMatch = query;
                // A leading "@" is removed and the rest lowercased. A bare "@" gives an empty
                // match with showMe set, which lists every participant found in the Repository; an
                // empty query without "@" gives an empty result and hides the list.
                if (strMatch.startsWith("@")) {
                    strMatch = strMatch.substring(1).toLowerCase();
                    showMe = true;
                }

                final List<ProxyUser> searchResult = new ArrayList<>();
                if (strMatch.isEmpty()) {
                    if (showMe) {
                        for (CoreTypes.GroupParticipant groupParticipant : groupFull.participants) {
                            ProxyUser proxyUser = Repository.getInstance().users().getUser(groupParticipant.getUserID());
                            if (proxyUser != null) searchResult.add(proxyUser);
                        }
                    }

                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            mentionList = searchResult;
                            notifyDataSetChanged();
                            delegate.needChangeVisibility(currentVisibility = mentionList.size() > 0);
                        }
                    });
                    return;
                }

                // Participants missing from the Repository are skipped. A participant matches when
                // the lowercased first name, last name, formatted name or username starts with the
                // query, so "@jo" matches a first name "John".
                for (CoreTypes.GroupParticipant groupParticipant : groupFull.participants) {
                    ProxyUser proxyUser = Repository.getInstance().users().getUser(groupParticipant.getUserID());
                    if (proxyUser == null) continue;

                    String username = ProxyUser.formatName(proxyUser).toLowerCase();
                    // A null username becomes "" so the prefix test below can run for every
                    // participant.
                    String usernameVal = proxyUser.username != null ? proxyUser.username : "";
                    String un = usernameVal.toLowerCase();
                    String firstName = ProxyUser.getFirstName(proxyUser).toLowerCase();
                    String lastName = ProxyUser.getLastName(proxyUser).toLowerCase();
                    if (firstName.startsWith(strMatch) || lastName.startsWith(strMatch) || username.startsWith(strMatch) || un.startsWith(strMatch)) {
                        searchResult.add(proxyUser);
                    }
                }

                Queues.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is swapped on the UI thread before the refresh, so binding
                        // always reads the new results.
                        mentionList = searchResult;
                        notifyDataSetChanged();
                        delegate.needChangeVisibility(currentVisibility = mentionList.size() > 0);
                    }
                });
            }
        });
    }

    /**
     * Only needChangeVisibility must be implemented. The other methods return null or 0 by
     * default, so bot info and group data then come from Repository or network lookups by
     * getCurrentPeerID.
     */
    public interface Delegate {
        void needChangeVisibility(boolean visibility);

        default CoreTypes.BotInfo getBotInfo() {
            return null;
        }

        default ProxyUser getCurrentUser() {
            return null;
        }

        default long getCurrentPeerID() {
            return 0;
        }

        default ProxyGroupFull getGroupFull() {
            return null;
        }
    }
}
