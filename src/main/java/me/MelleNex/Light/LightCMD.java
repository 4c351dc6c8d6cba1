/*
 * Handles a light command for players. With no arguments it toggles night vision on the sender.
 * With the single argument "reload" it reloads the plugin config. Message texts come from the
 * config of Main's instance, with "&" turned into the section sign before they are sent. Both
 * branches turn away senders who are not players and senders who lack the matching permission.
 */
package me.MelleNex.Light;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LightCMD implements CommandExecutor  {

	/**
	 * These static strings are overwritten from the config each time they are used, so they only
	 * hold whatever the last command read.
	 */
	public static String prefix;
	public static String reload;
	public static String light_message;
	public static String unlight_message;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		/*Toggle night vision*/
				if(command.getName().equalsIgnoreCase("light") && args.length == 0) {
				if (!(sender instanceof Player)) {
				    sender.sendMessage("§cThis command can be only made by players!");
				} else {
				    Player p = (Player) sender;
				    prefix = Main.getInstance().getConfig().getString("Messages.Prefix").replace("&", "§");
				    unlight_message = Main.getInstance().getConfig().getString("Messages.LightOff").replace("&", "§");
		
				    if (p.hasPermission("light.light")) {
	
				        // Any night vision effect counts here, whatever its source, so the command
				        // also removes an effect that it did not add.
				        if (p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
				            
				        	p.removePotionEffect(PotionEffectType.NIGHT_VISION);
				            p.sendMessage(prefix+" "+unlight_message);
				            
				           
				        } else {
				        	
				        	prefix = Main.getInstance().getConfig().getString("Messages.Prefix").replace("&", "§");
						    light_message = Main.getInstance().getConfig().getString("Messages.LightOn").replace("&", "§");
				            // The duration is in ticks, so 99999 ticks at 20 per second is about
				            // 83 minutes. An amplifier of 1 gives level two.
				            p.addPotionEffect(
				                    new PotionEffect(PotionEffectType.NIGHT_VISION, 99999, 1));
				            p.sendMessage(prefix+" "+light_message);
				            
				        }
				        return true;
				    } else {
				        if (!sender.hasPermission("light.light")) {
				           sender.sendMessage(ChatColor.RED+"You dont have permission for that!");
				           
				            return true;
				        }
					}
				}
		}
		// A non-player sender with no arguments falls through to here, but this test is then
		// false.
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			
		/*Reload*/
			if (!(sender instanceof Player)) {
			    sender.sendMessage("§cThis command can be only made by players!");
			} else {
			
				if(sender.hasPermission("light.reload")) {
					    		    
				    // The prefix and message are read before reloadConfig, so the confirmation
				    // shows the values from before the reload.
				    prefix = Main.getInstance().getConfig().getString("Messages.Prefix").replace("&", "§");
				    reload = Main.getInstance().getConfig().getString("Messages.Reload").replace("&", "§");
				    Main.getInstance().reloadConfig();
				    sender.sendMessage(prefix+" "+reload);		    
						    
				    				    				    
				    return true;
				} else {
					if (!sender.hasPermission("light.reload")) {
					           sender.sendMessage(ChatColor.RED+"You dont have permission for that!");
					           return true;
					        }
					}
				}
			}
		
		// This method returns true on every path, so Bukkit never shows the usage text, even for
		// arguments that match neither branch.
		return true;
		}
}
