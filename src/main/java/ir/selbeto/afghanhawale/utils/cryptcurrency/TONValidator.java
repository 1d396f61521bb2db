package ir.selbeto.afghanhawale.utils.cryptcurrency;

import java.util.Base64;

/**
 * Checks a TON address, in its raw form "workchain:64 hex digits" (workchain 0 or -1) or in its
 * user-friendly form: 48 characters of base64 or base64url for 36 bytes, a tag byte (0x11
 * bounceable, 0x51 non-bounceable, plus 0x80 on testnet), the workchain byte, a 32-byte account
 * id and a CRC16-XMODEM of the first 34 bytes.
 */
public class TONValidator {

    public static boolean isValidateTetherNetwork(String address) {
        if (address == null) {
            return false;
        }
        if (address.contains(":")) {
            return address.matches("(0|-1):[0-9a-fA-F]{64}");
        }
        if (address.length() != 48 || !address.matches("[A-Za-z0-9+/_-]{48}")) {
            return false;
        }
        byte[] bytes = Base64.getDecoder().decode(address.replace('-', '+').replace('_', '/'));
        int tag = bytes[0] & 0x7f;
        int workchain = bytes[1] & 0xff;
        if ((tag != 0x11 && tag != 0x51) || (workchain != 0x00 && workchain != 0xff)) {
            return false;
        }
        int crc = crc16(bytes, 34);
        return ((crc >> 8) & 0xff) == (bytes[34] & 0xff) && (crc & 0xff) == (bytes[35] & 0xff);
    }

    private static int crc16(byte[] data, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xff) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xffff;
    }
}
