/*
 * Returns a spawn condition that ignores its dependencies and is true for about nine calls in ten.
 */
package com.privanor.upon_infernal_depths.procedures;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;

import java.util.Map;

@UponInfernalDepthsModElements.ModElement.Tag
public class PyroculusNaturalEntitySpawningConditionProcedure extends UponInfernalDepthsModElements.ModElement {
	public PyroculusNaturalEntitySpawningConditionProcedure(UponInfernalDepthsModElements instance) {
		super(instance, 387);
	}

	/**
	 * Math.random() < 0.9 fails only for values in [0.9, 1), which is about 10% of calls.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return (Math.random() < 0.9);
	}
}
