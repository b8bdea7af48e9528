/*
 * Holds five fixed UUID constants, each built from a pair of most and least significant 64-bit
 * halves, one of them with both halves zero.
 */
package app.core;

import java.util.UUID;

public final class KnownUuids {
    public static final UUID NIL = new UUID(0, 0);
    public static final UUID ID_ONE = new UUID(1186680826959645954L, -5988876978535335093L);
    public static final UUID ID_TWO = new UUID(-2129748144642739255L, 8654423357094679310L);
    public static final UUID ID_THREE = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID ID_FOUR = new UUID(-7348484286925749626L, -6083546864340672619L);
}
