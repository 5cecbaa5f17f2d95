/*
 * Reports the current platform target as a constant: every call returns the string "fabric".
 */
package architectury_inject_ServerRedstoneBlock_common_4a031758b7784498a2371b5a9fdcfade_a253367aafd19ceef7d93c9ebb76f514533608650d9ca3440f7f8502a53bad4aServerRedstoneBlock100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
