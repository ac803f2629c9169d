/*
 * Shows global search as one vertical list in two modes. With no results held, it shows a
 * horizontal strip of frequent peers and the recent searches. Otherwise it shows sections for
 * usernames, users, groups and messages. search passes the query to GlobalSearchHelper, which
 * reports back through onSearchResult. That stores the four lists and calls notifyDataSetChanged,
 * whose override rebuilds the row map in updateRows before RecyclerView rebinds. getItemViewType,
 * getObject and onBindViewHolder all read positions through the same half-open ranges, so any
 * change to updateRows must be matched in all three.
 */
package com.dordador.river.ui.adapters;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidcore.recyclerview.widget.LinearLayoutManager;
import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.locale.NewLocale;
import com.dordador.river.models.ProxyDialog;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.cells.LineDividerCell;
import com.dordador.river.ui.cells.TopPeerCell;
import com.dordador.river.ui.cells.UserCell;
import com.dordador.river.ui.cells.chat.DialogCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.utility.DisplayUtility;

import java.util.ArrayList;
import java.util.List;

import msg.Client;
import msg.Contacts;
public class GlobalSearchAdapter extends RecyclerListView.SelectionAdapter implements GlobalSearchHelper.GlobalSearchHelperDelegate {

    /**
     * View type ids returned by getItemViewType. isEnabled and onCreateViewHolder also compare
     * against the raw values 0, 1, 2 and 3, so renumbering these breaks those checks.
     */
    private final static int CELL_USER = 2;
    private final static int CELL_DIALOG = 3;
    private final static int CELL_HEADER = 0;
    private final static int CELL_TOP_PEERS = 1;

    /**
     * Row indexes rebuilt by updateRows. A value of -1 marks an absent section, which makes every
     * range check fail. Start rows are inclusive and end rows are exclusive.
     */
    private int groupsEndRow;
    private int groupsHeaderRow;
    private int groupsStartRow;
    private int messagesEndRow;
    private int messagesHeaderRow;
    private int messagesStartRow;
    private int rowCount;
    private int topHintsHeaderRow;
    private int topHintsRow;
    private int recentSearchEndRow;
    private int recentSearchStartRow;
    private int recentSearchesHeaderRow;
    private int userNamesEndRow;
    private int userNamesStartRow;
    private int usersEndRow;
    private int usersHeaderRow;
    private int usersNamesHeaderRow;
    private int usersStartRow;
    private Context mContext;
    private GlobalSearchDelegate delegate;
    private GlobalSearchHelper searchHelper;

    /**
     * The latest lists from onSearchResult, held by reference. They are null until the first
     * result arrives, which counts as an empty search in searchResultIsEmpty.
     */
    private ArrayList<ProxyGroup> groups;
    private ArrayList<ProxyUser> users;
    private ArrayList<ProxyDialog> messages;
    private ArrayList<ProxyUser> userNames;
    /**
     * Filled in the constructor and in updateRecentSearches, and shown only while the search
     * result is empty.
     */
    private ArrayList<Client.ClientRecentSearch> recentSearches = new ArrayList<>();

    public GlobalSearchAdapter(Context context, List<GlobalSearchHelper.GlobalSearchType> supportedTypes, GlobalSearchDelegate mDelegate) {
        mContext = context;
        delegate = mDelegate;
        searchHelper = new GlobalSearchHelper(supportedTypes);
        searchHelper.setDelegate(this);
        // Copies only the entries the repository holds at this moment, then asks it to load. Later
        // changes reach this list only through updateRecentSearches.
        recentSearches.addAll(Repository.getInstance().recentSearches().getLastRecentSearches());
        Repository.getInstance().recentSearches().loadRecentSearches();
    }

    /**
     * Only forwards the flag to the helper. The adapter's own rows are not rebuilt here.
     */
    public void addSavedMessageTopOfList(boolean backUp) {
        searchHelper.setAddSavedMessagesPeer(backUp);
    }

    public void updateRecentSearches() {
        // Goes through the overridden notifyDataSetChanged so the recent-search range is
        // recomputed for the new size.
        recentSearches.clear();
        recentSearches.addAll(Repository.getInstance().recentSearches().getLastRecentSearches());
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(RecyclerView.ViewHolder holder) {
        // Type 0 is CELL_HEADER, so section headers cannot be selected, while every other row can.
        return holder.getItemViewType() != 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case CELL_HEADER:
                view = new LineDividerCell(mContext);
                break;
            case CELL_TOP_PEERS:
                // The nested horizontal list asks the view two levels up not to intercept touches
                // while it can still scroll back toward its start. This keeps a horizontal drag
                // inside the strip from being taken by the outer list.
                RecyclerListView topPeers = new RecyclerListView(mContext) {
                    @Override
                    public boolean onInterceptTouchEvent(MotionEvent e) {
                        if (getParent() != null && getParent().getParent() != null) {
                            getParent().getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-1));
                        }
                        return super.onInterceptTouchEvent(e);
                    }
                };
                topPeers.setTag(9);
                topPeers.setItemAnimator(null);
                topPeers.setLayoutAnimation(null);
                // Predictive item animations are disabled here, as are the item and layout
                // animations set above.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                    @Override
                    public boolean supportsPredictiveItemAnimations() {
                        return false;
                    }
                };
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                topPeers.setLayoutManager(layoutManager);
                topPeers.setAdapter(new CategoryAdapterRecycler());
                // The item tag is the peer id that CategoryAdapterRecycler sets on each cell, so
                // the cast to long relies on that binding.
                topPeers.setOnItemClickListener((view1, position) -> {
                    if (delegate != null) {
                        delegate.onPressTopHere((long) view1.getTag());
                    }
                });
                topPeers.setOnItemLongClickListener((view12, position) -> {
                    if (delegate != null) {
                        delegate.needDeleteTopHere((long) view12.getTag());
                    }
                    // Returning true consumes the long press, so it is not also treated as a
                    // click.
                    return true;
                });
                view = topPeers;
                break;
            case CELL_USER:
                UserCell userCell = new UserCell(mContext, 0, 0, false);
                view = userCell;
                ((UserCell) view).setSavedMessages(true);
                break;
            case CELL_DIALOG:
                view = new DialogCell(mContext, false, false);
                break;
            // Reached for type -1, which getItemViewType returns for a position outside every
            // section. An empty plain View is created.
            default:
                view = new View(mContext);
                break;
        }
        // Only the top-peers strip gets a fixed height of 120dp. Its cells are 80dp wide and fill
        // that height.
        if (viewType == 1) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtility.dp(120)));
        } else {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerListView.Holder(view);
    }

    /**
     * Returns the raw list entry for the row: a Client.ClientRecentSearch for recent rows, unlike
     * the resolved user or group bound in onBindViewHolder. Headers, the top-peers row and
     * out-of-range positions give null.
     */
    public Object getObject(int position) {
        // Each branch subtracts the section's start row to index its list. For example, with
        // userNamesStartRow 1, position 3 gives userNames.get(2).
        if (position >= recentSearchStartRow && position < recentSearchEndRow) {
            return recentSearches.get((position - recentSearchStartRow));
        } else if (position >= userNamesStartRow && position < userNamesEndRow) {
            return userNames.get((position - userNamesStartRow));
        } else if (position >= usersStartRow && position < usersEndRow) {
            return users.get((position - usersStartRow));
        } else if (position >= groupsStartRow && position < groupsEndRow) {
            return groups.get((position - groupsStartRow));
        } else if (position >= messagesStartRow && position < messagesEndRow) {
            return messages.get((position - messagesStartRow));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProxyGroup group = null;
        ProxyUser user;
        Object searchObject;
        switch (holder.getItemViewType()) {
            // Rebinding this row calls setIndex, which makes the inner strip rebind every peer
            // cell from the repository.
            case CELL_TOP_PEERS:
                ((CategoryAdapterRecycler) ((RecyclerListView) holder.itemView).getAdapter()).setIndex(position / 2);
                break;
            case 2:
                UserCell userCell = (UserCell) holder.itemView;
                user = null;
                group = null;
                searchObject = null;
                if (position >= recentSearchStartRow && position < recentSearchEndRow) {
                    // Recent searches only store the peer, so resolve it to a user (1) or group (2)
                    Client.ClientRecentSearch clientRecentSearch = recentSearches.get(position - recentSearchStartRow);
                    // Peer type 1 is resolved through the users store and type 2 through the
                    // groups store. Any other type leaves searchObject null.
                    if (clientRecentSearch.getPeer().getType() == 1) {
                        user = Repository.getInstance().users().getUser(clientRecentSearch.getPeer().getID());
                        searchObject = user;
                    } else if (clientRecentSearch.getPeer().getType() == 2) {
                        group = Repository.getInstance().groups().getGroup(clientRecentSearch.getPeer().getID());
                        searchObject = group;
                    }
                } else if (position >= userNamesStartRow && position < userNamesEndRow) {
                    user = userNames.get((position - userNamesStartRow));
                    searchObject = user;
                } else if (position >= usersStartRow && position < usersEndRow) {
                    user = users.get((position - usersStartRow));
                    searchObject = user;
                } else if (position >= groupsStartRow && position < groupsEndRow) {
                    group = groups.get((position - groupsStartRow));
                    searchObject = group;
                }


                // A null result, from an unknown peer type or a failed repository lookup, skips
                // setData, so the cell is left as it was.
                if (searchObject != null) {
                    userCell.setData(searchObject, null, null, 0, false);
                }
                break;
            case 3:
                // The range check keeps a view type 3 row outside the messages section from
                // reading the list.
                if (position >= messagesStartRow && position < messagesEndRow) {
                    ((DialogCell) holder.itemView).setDialog(messages.get((position - messagesStartRow)), 0, 0);
                }
                break;
            case CELL_HEADER:
                LineDividerCell cell = (LineDividerCell) holder.itemView;
                // Only one header row matches a given position, because updateRows hands out each
                // index once.
                if (position == topHintsHeaderRow) {
                    cell.setText(NewLocale.lang().FrequentlyContacted());
                    cell.setLines(false, true);
                } else if (position == recentSearchesHeaderRow) {
                    // The first setLines argument is true only when the frequent-contacts section
                    // sits above the recent header.
                    cell.setLines(topHintsHeaderRow != -1, true);
                    // The clear action only notifies the delegate. The adapter's list stays
                    // unchanged until updateRecentSearches is called.
                    cell.setText(NewLocale.lang().Recent(), NewLocale.lang().ClearButton(), v -> {
                        if (delegate != null) {
                            delegate.needClearRecent();
                        }
                    });
                } else if (position == usersNamesHeaderRow) {
                    cell.setLines(false, true);
                    cell.setText(NewLocale.lang().SearchUserNames());
                } else if (position == usersHeaderRow) {
                    cell.setLines(false, true);
                    cell.setText(NewLocale.lang().SearchUsers());
                } else if (position == groupsHeaderRow) {
                    cell.setLines(false, true);
                    cell.setText(NewLocale.lang().SearchGroups());
                } else if (position == messagesHeaderRow) {
                    cell.setLines(false, true);
                    cell.setText(NewLocale.lang().SearchMessages());
                }
                break;
        }
    }

    public boolean searchResultIsEmpty() {
        // Null and empty count the same. Recent searches are not checked, since they belong to the
        // other mode.
        return (messages == null || messages.size() == 0) && (users == null || users.size() == 0) && (groups == null || groups.size() == 0) && (userNames == null || userNames.size() == 0);
    }

    @Override
    public int getItemViewType(int i) {
        // Headers are tested first, then the top-peers row, then each range in the same order that
        // updateRows lays them out.
        if (i == topHintsHeaderRow ||
                i == recentSearchesHeaderRow ||
                i == usersNamesHeaderRow ||
                i == usersHeaderRow ||
                i == groupsHeaderRow ||
                i == messagesHeaderRow) {
            return CELL_HEADER;
        } else if (i == topHintsRow) {
            return CELL_TOP_PEERS;
        } else if (i >= recentSearchStartRow && i < recentSearchEndRow) {
            return CELL_USER;
        } else if (i >= userNamesStartRow && i < userNamesEndRow) {
            return CELL_USER;
        } else if (i >= usersStartRow && i < usersEndRow) {
            return CELL_USER;
        } else if (i >= groupsStartRow && i < groupsEndRow) {
            return CELL_USER;
        } else if (i >= messagesStartRow && i < messagesEndRow) {
            return CELL_DIALOG;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return rowCount;
    }

    public void search(String query) {
        searchHelper.search(query);
    }

    @Override
    public void notifyDataSetChanged() {
        // Rows must be rebuilt before the base notification, or getItemCount and the ranges would
        // describe the old data. Every caller of notifyDataSetChanged gets this rebuild.
        updateRows();
        super.notifyDataSetChanged();
    }

    private void updateRows() {
        // Each call starts from zero with every section absent, so sections that are now empty
        // drop out of the layout.
        rowCount = 0;
        topHintsHeaderRow = -1;
        topHintsRow = -1;
        recentSearchesHeaderRow = -1;
        recentSearchStartRow = -1;
        recentSearchEndRow = -1;
        usersNamesHeaderRow = -1;
        userNamesStartRow = -1;
        userNamesEndRow = -1;
        usersHeaderRow = -1;
        usersStartRow = -1;
        usersEndRow = -1;
        groupsHeaderRow = -1;
        groupsStartRow = -1;
        groupsEndRow = -1;
        messagesHeaderRow = -1;
        messagesStartRow = -1;
        messagesEndRow = -1;
        int count;

        // In empty mode only frequent contacts and recent searches can appear.
        if (searchResultIsEmpty()) {
            // The top-peers header and strip take two rows. They appear only when the
            // suggestContacts config is on and the repository has at least one top peer.
            if (RiverModule.getInstance().getConfigsInstance().suggestContacts && !Repository.getInstance().topPeers().getTopPeers().isEmpty()) {
                topHintsHeaderRow = rowCount++;
                topHintsRow = rowCount++;
            }

            // Each present section takes one header row and then count item rows. The end row is
            // the first row after it.
            count = recentSearches != null ? recentSearches.size() : 0;
            if (count > 0) {
                recentSearchesHeaderRow = rowCount++;
                recentSearchStartRow = rowCount;
                rowCount += count;
                recentSearchEndRow = rowCount;
            }
        } else {
            // Worked example: 2 usernames, 3 users, no groups and 1 message. The usernames header
            // is row 0, its items are rows 1 and 2, and its end is 3. The users header is row 3
            // and its items are rows 4 to 6. The messages header is row 7 and its item is row 8.
            // rowCount ends at 9.
            count = userNames != null ? userNames.size() : 0;
            if (count > 0) {
                usersNamesHeaderRow = rowCount++;
                userNamesStartRow = rowCount;
                rowCount += count;
                userNamesEndRow = rowCount;
            }

            count = users.size();
            if (count > 0) {
                usersHeaderRow = rowCount++;
                usersStartRow = rowCount;
                rowCount += count;
                usersEndRow = rowCount;
            }
            count = groups != null ? groups.size() : 0;
            if (count > 0) {
                groupsHeaderRow = rowCount++;
                groupsStartRow = rowCount;
                rowCount += count;
                groupsEndRow = rowCount;
            }
            count = messages != null ? messages.size() : 0;
            if (count > 0) {
                messagesHeaderRow = rowCount++;
                messagesStartRow = rowCount;
                rowCount += count;
                messagesEndRow = rowCount;
            }
        }
    }

    @Override
    public void onSearchResult(ArrayList<ProxyUser> mUserNames, ArrayList<ProxyUser> mUsers, ArrayList<ProxyGroup> mGroups, ArrayList<ProxyDialog> mMessages) {
        // The fields now refer to the lists passed in. notifyDataSetChanged then picks the mode
        // from them and lays out the rows.
        userNames = mUserNames;
        users = mUsers;
        groups = mGroups;
        messages = mMessages;
        notifyDataSetChanged();
    }

    /**
     * Adapter for the horizontal top-peers strip. It reads the repository's top-peer list on every
     * count and bind instead of holding its own copy.
     */
    private class CategoryAdapterRecycler extends RecyclerListView.SelectionAdapter {

        CategoryAdapterRecycler() {
        }

        /**
         * Refreshes every peer cell from the repository.
         */
        public void setIndex(int value) {
            notifyDataSetChanged();
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TopPeerCell cell = new TopPeerCell(mContext);
            cell.setLayoutParams(new RecyclerView.LayoutParams(DisplayUtility.dp(80), ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerListView.Holder(cell);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TopPeerCell cell = (TopPeerCell) holder.itemView;
            // Relies on the top-peer list still having this position. getItemCount reads the same
            // list, but it may change between layout and bind.
            Contacts.TopPeer peer = Repository.getInstance().topPeers().getTopPeers().get(position);
            long id = peer.getPeer().getID();
            ProxyUser user = null;
            ProxyGroup group = null;
            // Peer type 1 is a user, 2 is a group
            switch (peer.getPeer().getType()) {
                case 1:
                    // When the plain lookup returns null, it is retried with the extra true
                    // argument. The same retry is used for groups below.
                    user = Repository.getInstance().users().getUser(peer.getPeer().getID());
                    if (user == null) {
                        user = Repository.getInstance().users().getUser(peer.getPeer().getID(), true);
                    }
                    break;
                case 2:
                    group = Repository.getInstance().groups().getGroup(peer.getPeer().getID());
                    if (group == null) {
                        group = Repository.getInstance().groups().getGroup(peer.getPeer().getID(), true);
                    }
                    break;
                default:
                    break;
            }
            // The id stored here is what the outer click and long-click listeners cast back to
            // long and pass to the delegate.
            cell.setTag(id);
            // The label is the user's first name, else the group title, else an empty string when
            // neither lookup found the peer.
            String firstName = user != null ? ProxyUser.getFirstName(user) : group != null ? group.title : "";
            cell.setDialog(id, true, firstName);
        }

        @Override
        public int getItemCount() {
            // The count comes live from the repository, so the strip's size follows the top-peer
            // list each time it is laid out.
            return Repository.getInstance().topPeers().getTopPeers().size();
        }
    }


    /**
     * Implemented by the host screen. The two top-peer callbacks receive the peer id from the
     * tapped cell's tag, and needClearRecent comes from the recent header's clear button.
     */
    public interface GlobalSearchDelegate {
        void onPressTopHere(long id);

        void needDeleteTopHere(long id);

        void needClearRecent();
    }
}
