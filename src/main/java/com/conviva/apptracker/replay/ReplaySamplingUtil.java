package com.conviva.apptracker.replay;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Sampling helpers for session replay: decide whether to include a client (device) in replay sampling based on a
 * deterministic hash of the client id and a given sample rate, so the same devices are consistently included or
 * excluded.
 */
public final class ReplaySamplingUtil {

    private static final long LARGE_PRIME_INT = 79;

    /**
     * A client identifier composed of long segments, parsed from a dot-separated string
     * (non-numeric segments treated as 0).
     */
    public static final class ClientId {

        private final long[] ids;

        public ClientId(String clientIdString) {
            if (!TextUtils.isEmpty(clientIdString)) {
                // split drops trailing empty strings. "1..2" gives [1, 0, 2], since the empty
                // middle part fails to parse.
                final String[] parts = clientIdString.split("\\.");
                this.ids = new long[parts.length];
                for (int i = 0; i < parts.length; ++i) {
                    try {
                        ids[i] = Long.parseLong(parts[i]);
                    } catch (NumberFormatException e) {
                        ids[i] = 0L;
                    }
                }
            } else {
                this.ids = new long[0];
            }
        }

        public long[] getIds() {
            // A copy, so callers cannot alter the segments being hashed.
            return this.ids.clone();
        }

        @Override
        public @NonNull String toString() {
            return "ClientId" + Arrays.toString(ids);
        }
    }

    /**
     * Deterministic hash in int range of the clientId, with no salt.
     */
    private static int clientIdHash(ClientId clientId) {
        return clientIdHash(clientId, 0L);
    }

    /**
     * Deterministic hash in int range, from (salt + clientId). Variant of polynomial accumulation
     * universal hashing.
     */
    @SuppressWarnings("SameParameterValue")
    private static int clientIdHash(ClientId clientId, long salt) {
        long hashResult_long = salt + 1;
        for (long id_part : clientId.getIds()) {
            // Overflow wraps silently and the hash stays deterministic. Example: ids [1, 2] give
            // 79*1+1=80, then 79*80+2=6322.
            hashResult_long = LARGE_PRIME_INT * hashResult_long + id_part;
        }
        // The cast keeps the low 32 bits, so the result may be negative. Example: 79*6322 =
        // 499438.
        return (int) (LARGE_PRIME_INT * hashResult_long);
    }

    /**
     * Deterministic client's sample rate in [0, 1].
     */
    private static double sampleRate(ClientId clientId) {
        // Shifts the int hash by 2^31 and divides by 2^32-1, giving [0, 1]. Example: 499438 gives
        // about 0.5001.
        return ((long) clientIdHash(clientId) + (long) Integer.MAX_VALUE + 1) / (double) ((long) Integer.MAX_VALUE - (long) Integer.MIN_VALUE);
    }

    /**
     * Used in deterministic decisions of whether a client will be included in sampling.
     */
    private static double minimumSampleRateForInclusion(ClientId clientId) {
        // Example: a client rate of 0.5001 needs a sampleRate of at least 0.4999.
        return 1 - sampleRate(clientId);
    }

    /**
     * Whether the client with the given id is included in sampling at the given sample rate. Same clientId and
     * sampleRate always yield the same result so inclusion is consistent across the app run.
     *
     * @param sampleRate In [0, 1]; e.g. 0.2 means ~20% of clients are included.
     * @param clientId   Client identifier string used to compute the client's hash.
     * @return true if this client should be included in replay sampling at the given rate.
     */
    public static boolean shouldInclude(double sampleRate, String clientId) {
        // sampleRate 1 always includes. A null or empty id has no segments and hashes to 79, so
        // all such clients share one decision.
        return sampleRate >= minimumSampleRateForInclusion(new ClientId(clientId));
    }
}
