package ir.selbeto.afghanhawale.utils.cryptcurrency;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Checks a Tron (TRC20) address: Base58Check text of 25 bytes, the version byte 0x41 followed by
 * a 20-byte account id, then the first 4 bytes of SHA-256(SHA-256(the first 21 bytes)).
 */
public class TronAddressValidator {

    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    public static boolean isValidTRC20Address(String address) {
        if (address == null || address.length() != 34 || !address.startsWith("T")) {
            return false;
        }
        BigInteger value = BigInteger.ZERO;
        for (char c : address.toCharArray()) {
            int digit = ALPHABET.indexOf(c);
            if (digit < 0) {
                return false;
            }
            value = value.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit));
        }
        byte[] raw = value.toByteArray();
        // toByteArray may add a leading sign byte or give fewer bytes; right-align into 25.
        if (raw.length > 26 || (raw.length == 26 && raw[0] != 0)) {
            return false;
        }
        byte[] bytes = new byte[25];
        int length = Math.min(raw.length, 25);
        System.arraycopy(raw, raw.length - length, bytes, 25 - length, length);
        if (bytes[0] != 0x41) {
            return false;
        }
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] hash = sha256.digest(sha256.digest(Arrays.copyOfRange(bytes, 0, 21)));
            return Arrays.equals(Arrays.copyOfRange(hash, 0, 4), Arrays.copyOfRange(bytes, 21, 25));
        } catch (Exception e) {
            return false;
        }
    }
}
