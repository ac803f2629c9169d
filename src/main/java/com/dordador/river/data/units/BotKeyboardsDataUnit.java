/*
 * Caches one bot keyboard message per dialog id and announces each change on EventManager's
 * botKeyboardDidLoad as an array of the id and the message. Writes and their events go through
 * Queues.runOnUIThread. A load serves the cache first; otherwise it fetches the last keyboard
 * message through ClientApis, then caches and emits it on success.
 */
package com.dordador.river.data.units;

import android.util.LongSparseArray;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.ClientApis;
import com.dordador.river.data.DataUnit;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.managers.UserStatusController;
import com.dordador.river.models.MessageInterface;
import com.dordador.river.models.ProxyMessage;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;

import msg.CoreTypes;

public class BotKeyboardsDataUnit implements DataUnit {
    /**
     * Keyed by dialog id, it holds at most one message per id; put replaces any earlier entry for
     * that id.
     */
    private LongSparseArray<MessageInterface> botKeyboards;

    public BotKeyboardsDataUnit() {
        super();
        this.botKeyboards = new LongSparseArray<>();
    }

    public void putBotKeyboard(final long did, final MessageInterface message) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                botKeyboards.put(did, message);
                EventManager.getInstance().botKeyboardDidLoad.onNext(new Object[]{did, message});
            }
        });
    }

    /**
     * Emits the id with a null message, so subscribers must treat a null second element as meaning
     * no keyboard.
     */
    public void clearBotKeyboard(final long did) {
        Queues.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                botKeyboards.delete(did);
                EventManager.getInstance().botKeyboardDidLoad.onNext(new Object[]{did, null});
            }
        });
    }

    public void loadBotKeyboard(long did) {
        // Cache hit: re-emits the stored keyboard and returns without a network request.
        MessageInterface keyboard = this.botKeyboards.get(did);
        if (keyboard != null) {
            Queues.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    EventManager.getInstance().botKeyboardDidLoad.onNext(new Object[]{did, keyboard});
                }
            });
            return;
        }


        CoreTypes.InputPeer peer = UserStatusController.getInputPeer(did);
        // With no peer for this id there is no request and no event, so the caller gets no signal
        // at all.
        if (peer == null) {
            return;
        }

        ClientApis.getLastBotKeyboardMessage(peer, new RiverRequestDelegate() {
            @Override
            public void successResponse(MessageLite response) {
                // Responses of any other type are ignored, leaving both the cache and subscribers
                // untouched.
                if (response instanceof CoreTypes.UserMessage) {
                    CoreTypes.UserMessage userMessage = (CoreTypes.UserMessage) response;

                    Queues.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            ProxyMessage message = ProxyMessage.create(userMessage, 0L, 0L, false);
                            // A null conversion result skips both caching and the event.
                            if (message == null) {
                                return;
                            }
                            botKeyboards.put(did, message);
                            EventManager.getInstance().botKeyboardDidLoad.onNext(new Object[]{did, message});
                        }
                    });

                }
            }

            @Override
            public void errorResponse(RiverError error) {
                // Failures are only logged; no event is emitted, so a subscriber waiting for this
                // id hears nothing.
                Logger.e(error);
            }
        });
    }

    @Override
    public void cleanup() {
        this.botKeyboards.clear();
    }

    @Override
    public void init() {
    }
}
