/*
 * Reads the SMS broadcast, joins the text of its parts and looks for the first five-digit number
 * standing alone as a word; a found code goes to listeners as a notification, and any failure is
 * only logged.
 */
package com.dordador.river.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.dordador.river.managers.NotificationManager;
import com.dordador.river.managers.Queues;
import com.dordador.river.module.logger.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Target of the app-specific SMS token made on the code screen. The code in the SMS is posted as
 * didReceiveSmsCode, which EnterPhoneCodeFragment turns into its fields.
 */
public class SmsReceiver extends BroadcastReceiver {
    /**
     * Word boundaries on both sides keep longer numbers out: in "Code 12345." the group is 12345,
     * while "123456" gives no match at all.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("\\b(\\d{5})\\b");

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            if (messages == null) {
                return;
            }
            // Parts are appended in order, so a code split across a multi-part message is whole
            // again; null parts are skipped.
            StringBuilder body = new StringBuilder();
            for (SmsMessage message : messages) {
                if (message != null) {
                    body.append(message.getMessageBody());
                }
            }
            Matcher matcher = CODE_PATTERN.matcher(body);
            if (matcher.find()) {
                final String code = matcher.group(1);
                Queues.runOnUIThread(() -> NotificationManager.getInstance().postNotificationName(NotificationManager.didReceiveSmsCode, code));
            }
        } catch (Throwable e) {
            Logger.e(e);
        }
    }
}
