// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	private final MinecraftServer server;
	private final SaveHandler saveHandler = new SaveHandler();
	private final ServerChunkProvider chunkProvider = new ServerChunkProvider(this);
	private final ServerTickList<Block> blockTicks = new ServerTickList<>(this, this::tickBlock);

	public ServerWorld(MinecraftServer server, DimensionType type) {
		super(type, false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}

	@Override
	public ServerTickList<Block> func_205220_G_() {
		return blockTicks;
	}

	/** The biome of the noise cell (x >> 2, y >> 2, z >> 2) from the dimension's biome provider. */
	@Override
	public Biome func_226691_t_(BlockPos pos) {
		return chunkProvider.func_201711_g().func_202090_b().func_225526_b_(pos.func_177958_n() >> 2, pos.func_177956_o() >> 2, pos.func_177952_p() >> 2);
	}

	public void func_217467_h(Entity entity) {
		entities.remove(entity);
	}

	/**
	 * Adds the bolt as an ordinary entity; Minecraft keeps bolts in a separate global list and
	 * sends nearby players a spawn packet.
	 */
	public void func_217468_a(LightningBoltEntity bolt) {
		func_217376_c(bolt);
	}

	public List<Entity> func_217482_a(EntityType<?> type, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities)
			if ((type == null || e.func_200600_R() == type) && !e.field_70128_L && filter.test(e))
				found.add(e);
		return found;
	}

	/** One game tick: due block ticks, then every entity not removed; removed entities leave the world. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		// Only game time, block ticks and entities advance here; Minecraft's tick also runs
		// weather, time of day and chunk ticks.
		gameTime++;
		blockTicks.func_205365_a();
		for (Entity e : new ArrayList<>(entities))
			if (!e.field_70128_L)
				e.func_70071_h_();
		entities.removeIf(e -> e.field_70128_L);
	}

	private void tickBlock(BlockPos pos, Block block) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == block)
			block.func_225534_a_(state, this, pos, field_73012_v);
	}
}
