// Stand-in for Minecraft's TradeOffer.
package net.minecraft;

import java.util.Optional;

/**
 * No use counter here.
 */
public record class_1914(class_9306 first, Optional<class_9306> second, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {}
