// Stand-in for Entity.
package net.minecraft;

public class class_1297 {
    public class_238 box;
    public class_243 eye, look;
    public class_238 method_5829() { return box; }
    public String method_5864() { return "entity"; }
    public class_243 method_33571() { return eye; }
    /**
     * Ignores tickDelta and returns the stored vector, unlike Minecraft, which computes it from
     * rotation.
     */
    public class_243 method_5828(float tickDelta) { return look; }
}
