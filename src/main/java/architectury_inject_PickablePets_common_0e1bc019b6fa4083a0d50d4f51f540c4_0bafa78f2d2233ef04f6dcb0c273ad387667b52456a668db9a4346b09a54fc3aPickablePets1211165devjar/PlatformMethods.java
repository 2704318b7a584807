/*
 * Names the current platform target, which this code always gives as the fixed string "fabric".
 */
package architectury_inject_PickablePets_common_0e1bc019b6fa4083a0d50d4f51f540c4_0bafa78f2d2233ef04f6dcb0c273ad387667b52456a668db9a4346b09a54fc3aPickablePets1211165devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
