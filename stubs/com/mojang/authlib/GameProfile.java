// Stand-in for Mojang authlib's GameProfile: only what the mod uses.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final String name;

	public GameProfile(UUID id, String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}
