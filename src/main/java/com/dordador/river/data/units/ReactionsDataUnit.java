/*
 * Keeps the list of reaction strings offered to the user, and getEmojiList hands out the live list
 * itself. init subscribes to system config loads and also builds the list once straight away. When
 * the config is missing or lists no reactions, a config load is started and the list is reset to a
 * built-in default. Otherwise, when signed in, the user's frequent reactions are fetched from the
 * server, and the defaults are used if none arrive.
 */
package com.dordador.river.data.units;

import com.google.protobuf.MessageLite;
import com.dordador.river.AppConfig;
import com.dordador.river.api.ReactionApi;
import com.dordador.river.data.DataUnit;
import com.dordador.river.managers.EventManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import msg.Client;

public class ReactionsDataUnit implements DataUnit {

    private ArrayList<String> emojiList = new ArrayList<>();

    /**
     * Holds the subscription made in init.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void init() {

        // Rebuilds the list on a background thread each time a system config loads.
        disposables.add(
                EventManager.getInstance().systemConfigDidLoad
                        .observeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<msg.System.SystemConfig>() {
                            @Override
                            public void accept(msg.System.SystemConfig systemConfig) throws Exception {
                                updateEmojiList();
                            }
                        }));

        // This first build runs on whichever thread calls init, so with a usable config and a
        // signed-in account that caller waits on the network.
        updateEmojiList();
    }

    /**
     * When signed in and the config lists reactions, this blocks its caller for up to 5 seconds
     * waiting for frequent reactions. From the config subscriber, that caller is a background thread.
     */
    public void updateEmojiList() {
        // With a missing config or an empty reaction list, loadConfig(false) is called and the
        // defaults are filled in at once, without waiting for the load. A later
        // systemConfigDidLoad event rebuilds the list.
        if (AppConfig.getSystemConfig() == null || AppConfig.getSystemConfig().getReactionsList().isEmpty()) {
            AppConfig.loadConfig(false);
            // The sixteen default strings below are the same ones used further down when no
            // frequent reactions arrive.
            emojiList.clear();
            emojiList.add("\uD83D\uDE22");
            emojiList.add("\uD83D\uDE4B\u200D\u2640\uFE0F");
            emojiList.add("\uD83D\uDE4B\u200D\u2642\uFE0F");
            emojiList.add("\uD83D\uDEE2");
            emojiList.add("\uD83E\uDD10");
            emojiList.add("\uD83D\uDE16");
            emojiList.add("\uD83D\uDE41");
            emojiList.add("\uD83E\uDD73");
            emojiList.add("\uD83E\uDD29");
            emojiList.add("\uD83D\uDE0B");
            emojiList.add("\uD83D\uDE0F");
            emojiList.add("\uD83D\uDE02");
            emojiList.add("\uD83D\uDE21");
            emojiList.add("\uD83D\uDC4E");
            emojiList.add("\uD83D\uDC4D");
            emojiList.add("\u2764\uFE0F");
        } else {
            // A one-element array, so the anonymous callback can store a result that the enclosing
            // method reads afterwards.
            final Client.ClientFrequentReactions[] frequentlyReactions = new Client.ClientFrequentReactions[1];
            // When not signed in, no request is made, the slot stays null and the defaults are
            // used.
            if (RiverModule.getInstance().getAccountManagerInstance().isAuthenticated()) {
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                ReactionApi.getFrequentlyReactions(new RiverRequestDelegate() {
                    @Override
                    public void successResponse(MessageLite message) {
                        if (!(message instanceof Client.ClientFrequentReactions)) {
                            return;
                        }

                        frequentlyReactions[0] = (Client.ClientFrequentReactions) message;
                        // Only a matching response counts down the latch; any other type leaves it
                        // to run out its 5 seconds.
                        countDownLatch.countDown();
                    }

                    @Override
                    public void errorResponse(RiverError error) {
                        countDownLatch.countDown();
                    }
                });

                try {
                    // The boolean returned by await is ignored. After a timeout the slot is read
                    // as it stands, which normally means null and the defaults.
                    countDownLatch.await(5000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Logger.e(e);
                    // Restores the interrupt flag cleared by await, then goes on to fill the list.
                    Thread.currentThread().interrupt();
                }
            }

            // Add frequent reactions, or the default set if there are none
            emojiList.clear();
            if (frequentlyReactions[0] == null || frequentlyReactions[0].getReactionsCount() <= 0) {
                emojiList.add("\uD83D\uDE22");
                emojiList.add("\uD83D\uDE4B\u200D\u2640\uFE0F");
                emojiList.add("\uD83D\uDE4B\u200D\u2642\uFE0F");
                emojiList.add("\uD83D\uDEE2");
                emojiList.add("\uD83E\uDD10");
                emojiList.add("\uD83D\uDE16");
                emojiList.add("\uD83D\uDE41");
                emojiList.add("\uD83E\uDD73");
                emojiList.add("\uD83E\uDD29");
                emojiList.add("\uD83D\uDE0B");
                emojiList.add("\uD83D\uDE0F");
                emojiList.add("\uD83D\uDE02");
                emojiList.add("\uD83D\uDE21");
                emojiList.add("\uD83D\uDC4E");
                emojiList.add("\uD83D\uDC4D");
                emojiList.add("\u2764\uFE0F");
            } else {
                // The server's reactions replace the list as given, in server order.
                emojiList.addAll(frequentlyReactions[0].getReactionsList());
            }
        }
    }

    /**
     * Returns the field itself, so callers see later rebuilds and clears.
     */
    public ArrayList<String> getEmojiList() {
        return emojiList;
    }

    @Override
    public void cleanup() {
        // Empties the list, which stays empty until the next updateEmojiList; the config
        // subscription remains active.
        emojiList.clear();
    }
}
