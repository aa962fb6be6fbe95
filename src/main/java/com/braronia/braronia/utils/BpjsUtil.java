/*
 * Supplies the consumer id, a Unix-seconds timestamp and an HMAC signature over both. The id and
 * the secret are read from the stored faskes record in PrefHelper on every call.
 */
package com.braronia.braronia.utils;

import android.util.Base64;

import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.injection.annotation.PerApplication;

import java.util.Calendar;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

@PerApplication
public class BpjsUtil {

    private final PrefHelper prefHelper;

    @Inject
    public BpjsUtil(PrefHelper prefHelper) {
        this.prefHelper = prefHelper;
    }

    public String getConsumerId() {
        return prefHelper.getFaskes().getCustomerIdBpjs();
    }

    public long getTimeStamp() {
        // Epoch milliseconds do not depend on the zone, so UTC does not change the value. Integer
        // division drops the fraction, so 12,999 ms becomes 12 s.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long timestamp = cal.getTimeInMillis();
        return timestamp / 1000L;
    }

    /**
     * Base64 HMAC-SHA256 of "consumerId&timestamp", keyed with the stored secret. Returns "" on
     * any failure. It reads its own timestamp, so a separate getTimeStamp call can differ across a
     * second boundary.
     */
    public String getSignature() {
        String consumerId = getConsumerId();
        String timeStamp = String.valueOf(getTimeStamp());
        String secretKey = prefHelper.getFaskes().getSecretKeyBpjs();
        String signature = "";
        try {
            String encodedData = consumerId + "&" + timeStamp;
            // Key and message are both encoded as UTF-8 bytes. A null consumer id becomes the text
            // null inside the message, while a null secret throws here and ends in the empty
            // result.
            SecretKeySpec sk = new SecretKeySpec(secretKey.getBytes("UTF-8"), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(sk);
            final byte[] hmac = mac.doFinal(encodedData.getBytes("UTF-8"));
            // The 32-byte digest encodes to 44 Base64 characters. Base64.DEFAULT appends a
            // newline, which trim removes.
            signature = new String(Base64.encode(hmac, Base64.DEFAULT));
            signature = signature.trim();

        }  catch (Throwable th) {
            th.printStackTrace();
        }
        return signature;
    }

}
