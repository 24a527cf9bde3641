// Stand-in for Google Play Billing's bundled protobuf writer (the library is not served on Maven
// Central): Q0 is computeUInt32SizeNoTag, the number of bytes of the value's varint encoding.
package com.google.android.gms.internal.play_billing;

public class w_2 {
    public static int Q0(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
