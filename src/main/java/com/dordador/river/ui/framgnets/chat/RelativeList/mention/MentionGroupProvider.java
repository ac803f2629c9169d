/*
 * Source of a group and its full details, by group ID, for building mention suggestions.
 */
package com.dordador.river.ui.framgnets.chat.RelativeList.mention;

import com.dordador.river.models.ProxyGroup;
import com.dordador.river.models.ProxyGroupFull;

public interface MentionGroupProvider {
    ProxyGroup providerGroup(long groupID);

    ProxyGroupFull provideGroupFull(long groupID) throws Exception;
}
