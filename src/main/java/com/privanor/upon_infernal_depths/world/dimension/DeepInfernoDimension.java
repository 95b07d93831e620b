/*
 * Registers the Deep Inferno dimension and its portal on top of the Infernal Depths classes. The
 * ModDimension is made on the mod-bus registry event, then turned into the stored type on the
 * Forge-bus dimension event. The portal and the procedures compare dimensions against that type.
 * The portal subclass changes only the frame block, the linked dimensions and the travel rule.
 */
package com.privanor.upon_infernal_depths.world.dimension;

import com.privanor.upon_infernal_depths.UponInfernalDepthsModElements;
import com.privanor.upon_infernal_depths.block.KomatiiteBlock;
import com.privanor.upon_infernal_depths.item.DeepInfernoItem;

import java.util.function.BiFunction;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Deep Inferno: reached from the Infernal Depths through a komatiite-framed portal. It reuses the
 * Infernal Depths' portal, dimension and biome provider classes.
 */
@UponInfernalDepthsModElements.ModElement.Tag
public class DeepInfernoDimension extends UponInfernalDepthsModElements.ModElement {
	/**
	 * Injected by Forge with the block whose name the portal constructor sets.
	 */
	@ObjectHolder("upon_infernal_depths:deep_inferno_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Set when the server registers the dimensions; null before that.
	 */
	public static DimensionType type = null;
	/**
	 * Set in registerDimension and read in onRegisterDimensionsEvent, so the registry event must
	 * come first.
	 */
	private static ModDimension dimension = null;

	public DeepInfernoDimension(UponInfernalDepthsModElements instance) {
		super(instance, 61);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		dimension = new ModDimension() {
			@Override
			public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
				// Each world of this type gets an Infernal Depths dimension object limited to
				// these three biomes.
				return (world, dimensionType) -> new InfernalDepthsDimension.CustomDimension(world, dimensionType, "ashen_lands", "cinder_barrens",
						"infernal_wastelands");
			}
		}.setRegistryName("deep_inferno");
		event.getRegistry().register(dimension);
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Returns the existing type if the name is already registered; no sky light.
		type = DimensionManager.registerOrGetDimension(new ResourceLocation("upon_infernal_depths:deep_inferno"), dimension, null, false);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new DeepInfernoItem().setRegistryName("deep_inferno"));
	}

	/**
	 * Joins the Infernal Depths and the Deep Inferno; its frame is komatiite and anything may travel.
	 */
	public static class CustomPortalBlock extends InfernalDepthsDimension.CustomPortalBlock {
		public CustomPortalBlock() {
			super("deep_inferno_portal");
		}

		@Override
		protected Block frame() {
			return KomatiiteBlock.block;
		}

		@Override
		protected DimensionType own() {
			return type;
		}

		/**
		 * Entities leave the Deep Inferno for the Infernal Depths; from any other dimension the
		 * base class sends them into the Deep Inferno.
		 */
		@Override
		protected DimensionType other() {
			return InfernalDepthsDimension.type;
		}

		/**
		 * There is no dimension test, so any non-boss entity whose portal cooldown has run out may
		 * travel.
		 */
		@Override
		protected boolean canTravel(Entity entity) {
			return true;
		}
	}
}
