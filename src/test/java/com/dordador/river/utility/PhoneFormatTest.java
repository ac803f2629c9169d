package com.dordador.river.utility;

import static org.junit.Assert.assertEquals;

import com.dordador.river.models.ProxyUser;
import com.dordador.river.utility.phoneformat.PhoneFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneFormatTest {

    /** A typed number is sent as digits and a user without a name shows the formatted number. */
    @Test
    public void formatsPhoneNumbers() {
        assertEquals("989121234567", PhoneFormat.stripExceptNumbers("+98 (912) 123-4567"));
        ProxyUser user = new ProxyUser();
        user.phoneNumber = "989121234567";
        assertEquals("+98 912 123 4567", ProxyUser.getUserName(user, ProxyUser.SelfUserFormat.Name));
        user.phoneNumber = "14155550132";
        assertEquals("+1 415-555-0132", ProxyUser.getUserName(user, ProxyUser.SelfUserFormat.Name));
    }
}
