/*
 * Turns a typed "@query" in a group chat into a list of mention suggestions and serves them to a
 * list view. search filters the group's participants, which it gets through the injected
 * MentionGroupProvider. It then replaces the shared searchResult list on the UI thread and signals
 * the callback. The inner Adapter reads that same list for counts, binding and clicks. Subclasses
 * choose the peer, and whether the "all" entry and the current user appear.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.mention;

import android.view.ViewGroup;

import androidcore.recyclerview.widget.RecyclerView;

import com.dordador.river.data.Repository;
import com.dordador.river.managers.Queues;
import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyGroupFull;
import com.dordador.river.models.ProxyUser;
import com.dordador.river.module.RiverModule;
import com.dordador.river.ui.cells.MentionCell;
import com.dordador.river.ui.components.RecyclerListView;
import com.dordador.river.ui.components.Size;
import com.dordador.river.ui.framgnets.chat.RelativeList.RelativeListDataProvider;
import com.dordador.river.ui.framgnets.chat.RelativeList.RelativeListDataProviderCallback;
import com.dordador.river.ui.framgnets.chat.RelativeList.mention.di.DaggerMentionQueryControllerComponent;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListAdapter;
import com.dordador.river.ui.framgnets.chat.RelativeList.ui.RelativeListType;
import com.dordador.river.utility.DisplayUtility;

import java.util.ArrayList;

import javax.inject.Inject;

import msg.CoreTypes;

public abstract class MentionQueryController implements RelativeListDataProvider {
    private RelativeListDataProviderCallback callback;

    /**
     * Read by the Adapter. search replaces its contents only inside the UI-thread runnable, so
     * rows and item count change together.
     */
    private ArrayList<MentionCellObject> searchResult = new ArrayList<>();

    private ItemClickDelegate itemClickDelegate;

    private Adapter adapter = new Adapter();

    @Inject
    MentionGroupProvider groupProvider;

    /**
     * Building the component here fills groupProvider before any search, using the default
     * module's provider.
     */
    public MentionQueryController() {
        DaggerMentionQueryControllerComponent.builder()
                .build().inject(this);
    }

    public void setItemClickDelegate(ItemClickDelegate itemClickDelegate) {
        this.itemClickDelegate = itemClickDelegate;
    }

    @Override
    public boolean search(String inputText, String inputTextWithEntities) throws Exception {
        if (inputTextWithEntities.isEmpty()
                || getInputPeer() == null
                || getInputPeer().getType() != CoreTypes.PeerType.PeerGroup
                || inputTextWithEntities.charAt(0) != '@'
                || inputTextWithEntities.indexOf(' ') != -1)
            return false;

        // Drops the "@" and lowercases the rest, so matching ignores case. "@" alone gives an
        // empty query.
        final String queryString = inputTextWithEntities.substring(1).toLowerCase();

        final ArrayList<MentionCellObject> result = new ArrayList<>();
        // The "all" entry goes first when the query is empty or a prefix of "all". For example,
        // "@a" and "@al" show it, but "@x" does not.
        if (showMentionAll() && (queryString.isEmpty() || "all".startsWith(queryString))) {
            result.add(0, new MentionCellObject.All(groupProvider.providerGroup(getInputPeer().getID())));
        }

        ProxyGroupFull groupFull = groupProvider.provideGroupFull(getInputPeer().getID());
        // Members not in the user cache, deleted users, and the current user (unless showSelfUser)
        // are skipped. Without full group details only the "all" entry can be offered.
        if (groupFull != null)
        for (CoreTypes.GroupParticipant groupParticipant : groupFull.participants) {
            ProxyUser proxyUser = Repository.getInstance().users().getUser(groupParticipant.getUserID());
            if (proxyUser == null ||
                    (!showSelfUser() && proxyUser.getID() == RiverModule.getInstance().getAccountManagerInstance().currentUserID()) ||
                    ProxyUser.isUserDeleted(proxyUser))
                continue;

            // With an empty query, every member that passed the skip rules is listed, in
            // participant order.
            if (queryString.isEmpty()) {
                result.add(new MentionCellObject.User(proxyUser));
            } else {
                String lowerCasedName = ProxyUser.formatName(proxyUser).toLowerCase();
                // A null username becomes "", so it cannot match a non-empty query.
                String lowerCasedUsername = proxyUser.username == null ? "" : proxyUser.username.toLowerCase();
                String lowerCasedFirstName = ProxyUser.getFirstName(proxyUser).toLowerCase();
                String lowerCasedLastName = ProxyUser.getLastName(proxyUser).toLowerCase();

                // A member matches when the first name, last name, formatted full name or username
                // starts with the query. For example, "jo" matches first name "John" or username
                // "jonas", but not last name "Mojo".
                if (!lowerCasedFirstName.startsWith(queryString) &&
                        !lowerCasedLastName.startsWith(queryString) &&
                        !lowerCasedName.startsWith(queryString) &&
                        !lowerCasedUsername.startsWith(queryString))
                    continue;

                result.add(new MentionCellObject.User(proxyUser));
            }
        }

        // Results were built in a local list. Publishing them in one step on the UI thread keeps
        // the adapter from seeing a half-filled list.
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                searchResult.clear();
                searchResult.addAll(result);
                if (callback != null) {
                    callback.onDataProviderDataReady();
                }
            }
        });

        return true;
    }

    @Override
    public void clean() {
        // Empties the results without calling the callback.
        this.searchResult.clear();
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

    /**
     * When true, search may add the group-wide "all" entry.
     */
    public abstract boolean showMentionAll();

    /**
     * When false, the signed-in account is left out of the results.
     */
    public abstract boolean showSelfUser();

    /**
     * The peer being typed into. search checks that it is a group and uses its ID as the group ID.
     */
    public abstract CoreTypes.InputPeer getInputPeer();

    public interface ItemClickDelegate {
        void onItemClick(MentionCellObject cellObject);
    }

    /**
     * Row model, either a single member (User) or the whole group (All). When All is present,
     * search places it at position 0.
     */
    public static class MentionCellObject {
        public static class User extends MentionCellObject {
            private ProxyUser user;

            public User(ProxyUser user) {
                this.user = user;
            }

            public ProxyUser getUser() {
                return user;
            }
        }

        public static class All extends MentionCellObject {
            private ProxyGroup group;

            public All(ProxyGroup group) {
                this.group = group;
            }

            public ProxyGroup getGroup() {
                return group;
            }
        }
    }

    /**
     * View adapter over searchResult, where each position indexes straight into that list.
     */
    public class Adapter implements RelativeListAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerListView.Holder(new MentionCell(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position must be below getItemCount, which is the size of searchResult.
            MentionCellObject cellObject = searchResult.get(position);

            ((MentionCell) holder.itemView).setModel(cellObject);
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            return true;
        }

        @Override
        public int getItemCount() {
            return searchResult.size();
        }

        @Override
        public int getRowHeight() {
            return DisplayUtility.dp(36);
        }

        @Override
        public void onItemClick(int position) {
            // Clicks are dropped when no delegate is set. Otherwise the delegate gets the row's
            // model object.
            if (itemClickDelegate != null) {
                itemClickDelegate.onItemClick(searchResult.get(position));
            }
        }

        @Override
        public Size getSizeForItem(int position) {
            return null;
        }
    }
}
