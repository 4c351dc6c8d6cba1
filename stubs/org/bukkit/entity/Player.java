// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public record Player(boolean op, Set<PotionEffectType> effects) implements CommandSender {

	@Override
	public boolean hasPermission(String permission) {
		// Ignores the permission name; Bukkit checks the named node.
		return op;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.contains(type);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect.type());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}
}
