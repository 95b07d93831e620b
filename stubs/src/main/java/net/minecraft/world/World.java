// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.Heightmap;

/** Block states in a map (air where nothing was set), entities in a list, particles recorded. */
public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final Dimension field_73011_w;
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	protected long gameTime;
	/** Stand-in records of what the world was asked to show or play (addParticle, playSound), in order. */
	public final List<Recorded> particles = new ArrayList<>(), sounds = new ArrayList<>();

	public record Recorded(Object what, double x, double y, double z) {
	}

	protected World(DimensionType type, boolean isRemote) {
		this.field_72995_K = isRemote;
		this.field_73011_w = type.func_218270_a(this);
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	@Override
	public Dimension func_201675_m() {
		return field_73011_w;
	}

	public long func_82737_E() {
		return gameTime;
	}

	/**
	 * Fixed normal difficulty; Minecraft reads world difficulty, chunk time and moon phase.
	 */
	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(Difficulty.NORMAL, gameTime, 0, 0.5f);
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * Heightmap type ignored: highest non-air block plus one, whatever the type.
	 */
	@Override
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		for (int y = 255; y >= 0; y--)
			if (!func_175623_d(new BlockPos(x, y, z)))
				return y + 1;
		return 0;
	}

	/**
	 * Flags ignored, so no neighbour or client updates follow, unlike Minecraft.
	 */
	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
			return false;
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_177230_c() == Blocks.field_150350_a)
			states.remove(pos);
		else
			states.put(pos, state);
		if (!field_72995_K) {
			old.func_177230_c().func_196243_a(old, this, pos, state, false);
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		}
		return true;
	}

	/**
	 * Always leaves air and plays no break effect; Minecraft leaves any fluid there.
	 */
	@Override
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (func_175623_d(pos))
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		return func_175647_a(type, box, e -> true);
	}

	/**
	 * Tests entity position only; Minecraft tests bounding-box intersection.
	 */
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.field_70128_L && box.func_72318_a(e.func_213303_ch()) && (filter == null || filter.test(type.cast(e))))
				found.add(type.cast(e));
		return found;
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new Recorded(sound, x, y, z));
	}

	/**
	 * Empty; Minecraft's server sends this byte to clients.
	 */
	public void func_72960_a(Entity entity, byte state) {
	}

	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new Recorded(particle, x, y, z));
	}
}
