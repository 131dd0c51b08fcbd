// Stand-in for the Bukkit API.
package org.bukkit;

public interface World {
	boolean hasStorm();

	void setStorm(boolean storm);

	void setThundering(boolean thundering);
}
