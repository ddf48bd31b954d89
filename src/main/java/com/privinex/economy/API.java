/*
 * Holds each player's point balance in memory by UUID in one lazily created shared instance, whose
 * live map callers also change directly.
 */
package com.privinex.economy;

import java.util.HashMap;
import java.util.UUID;

public class API {
	
	private HashMap<UUID, Integer> points = new HashMap<UUID, Integer>();
	
	private static API api;
	
	public void setPoints(UUID uuid, Integer puntos) {
		points.put(uuid, puntos);
	}
	
	public Integer getPoints(UUID uuid) {
		return points.get(uuid);
	}
	
	/**
	 * An absent uuid yields null, and unboxing it throws NullPointerException.
	 */
	public void addPoints(UUID uuid, Integer puntos) {
		points.put(uuid, getPoints(uuid) + puntos);
	}
	
	public void removePoints(UUID uuid, Integer puntos) {
		points.put(uuid, getPoints(uuid) - puntos);
	}
	
	
	public static API getAPI(){
		if (api == null) {
			api = new API();
		}
		return api;
	}
	
	
	public HashMap<UUID, Integer> getMap() {
		return points;

	}
	
}
