// Stand-in for Minecraft's World.
package net.minecraft;

public class class_1937 {
    private final class_5819 random;
    /** The pitch of the last sound played, for the host to read. */
    public Float lastSoundPitch;

    public class_1937(class_5819 random) { this.random = random; }

    public class_5819 method_8409() { return random; }

    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        lastSoundPitch = pitch;
    }
}
