/*
 * Caches the server's system configuration in a static field. loadConfig asks SystemApi for it
 * unless a copy is cached or force is set. A SystemConfig reply is stored on the UI thread and
 * announced through systemConfigDidLoad. A failure is logged, and the call is then rescheduled.
 */
package com.dordador.river;

import com.google.protobuf.MessageLite;
import com.dordador.river.api.SystemApi;
import com.dordador.river.managers.EventManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.network.RiverError;
import com.dordador.river.network.RiverRequestDelegate;


public final class AppConfig {
  private static msg.System.SystemConfig systemConfig;

  public static void loadConfig(boolean force) {
    if (force || systemConfig == null) {
      SystemApi.getConfig(new RiverRequestDelegate() {
        @Override public void successResponse(MessageLite serverResponse) {
          // A reply of any other type is dropped without a retry, and the cached value stays as it
          // was.
          if(!(serverResponse instanceof msg.System.SystemConfig)) return;
          Queues.runOnUIThread(new Runnable() {
            @Override public void run() {
              systemConfig = (msg.System.SystemConfig) serverResponse;
              EventManager.getInstance().systemConfigDidLoad.onNext(systemConfig);
            }
          });
        }

        @Override public void errorResponse(RiverError error) {
          Logger.e(error);
          // retry on the UI thread until the config is loaded
          Queues.runOnUIThread(new Runnable() {
            @Override public void run() {
              // The same force flag is passed again, so a forced load keeps requesting. With force
              // false, a config that loaded in the meantime ends the retries.
              loadConfig(force);
            }
          });
        }
      });
    }
  }

  /**
   * Returns null until the first successful load.
   */
  public static msg.System.SystemConfig getSystemConfig() {
    return systemConfig;
  }
}
