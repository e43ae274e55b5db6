// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};
    private class_1268 activeHand = class_1268.MAIN_HAND;
    private class_1799 activeItem = class_1799.EMPTY;
    /** Ticks since the use began; the host lets them pass. */
    public int useTicks;

    public class_1309(class_1937 world) { super(world); }

    public boolean method_6115() { return !activeItem.method_7960(); }
    public class_1799 method_6030() { return activeItem; }
    public int method_6048() { return method_6115() ? useTicks : 0; }
    public class_1268 method_6058() { return activeHand; }
    public class_1799 method_6047() { return hands[0]; }
    public class_1799 method_6079() { return hands[1]; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
        activeItem = method_5998(hand);
        useTicks = 0;
    }

    /** Host: the user lets go, and the item is told how many of its use ticks were left. */
    public boolean releaseActiveItem() {
        class_1799 stack = activeItem;
        activeItem = class_1799.EMPTY;
        class_1792 item = stack.method_7909();
        return item.method_7840(stack, method_5770(), this, item.method_7881(stack, this) - useTicks);
    }
}
