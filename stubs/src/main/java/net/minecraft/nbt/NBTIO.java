// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;

// Binary NBT payloads of the typed values held by CompoundNBT and ListNBT (not a host class; used by CompressedStreamTools).
final class NBTIO {
	static byte typeOf(Object v) {
		if (v instanceof Byte) return 1;
		if (v instanceof Short) return 2;
		if (v instanceof Integer) return 3;
		if (v instanceof Long) return 4;
		if (v instanceof Float) return 5;
		if (v instanceof Double) return 6;
		if (v instanceof byte[]) return 7;
		if (v instanceof String) return 8;
		if (v instanceof ListNBT) return 9;
		if (v instanceof CompoundNBT) return 10;
		if (v instanceof int[]) return 11;
		if (v instanceof long[]) return 12;
		throw new IllegalArgumentException("Not an NBT value: " + v);
	}

	static void write(Object v, DataOutput out) throws IOException {
		switch (typeOf(v)) {
			case 1: out.writeByte((Byte) v); break;
			case 2: out.writeShort((Short) v); break;
			case 3: out.writeInt((Integer) v); break;
			case 4: out.writeLong((Long) v); break;
			case 5: out.writeFloat((Float) v); break;
			case 6: out.writeDouble((Double) v); break;
			case 7: out.writeInt(((byte[]) v).length); out.write((byte[]) v); break;
			case 8: out.writeUTF((String) v); break;
			case 9:
				ListNBT list = (ListNBT) v;
				out.writeByte(list.list.isEmpty() ? 0 : list.tagType);
				out.writeInt(list.list.size());
				for (Object e : list.list)
					write(e, out);
				break;
			case 10:
				for (Map.Entry<String, Object> e : ((CompoundNBT) v).map.entrySet()) {
					out.writeByte(typeOf(e.getValue()));
					out.writeUTF(e.getKey());
					write(e.getValue(), out);
				}
				out.writeByte(0);
				break;
			case 11: out.writeInt(((int[]) v).length); for (int i : (int[]) v) out.writeInt(i); break;
			default: out.writeInt(((long[]) v).length); for (long l : (long[]) v) out.writeLong(l); break;
		}
	}

	/**
	 * Guards only nesting depth; Minecraft's reader also charges the bytes of each tag to a size
	 * tracker and throws once its limit is passed.
	 */
	static Object read(byte type, DataInput in, int depth) throws IOException {
		if (depth > 512)
			throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
		switch (type) {
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			case 7: { byte[] a = new byte[in.readInt()]; in.readFully(a); return a; }
			case 8: return in.readUTF();
			case 9: {
				byte elem = in.readByte();
				int n = in.readInt();
				ListNBT list = new ListNBT();
				list.tagType = elem;
				for (int i = 0; i < n; i++)
					list.list.add(read(elem, in, depth + 1));
				return list;
			}
			case 10: {
				CompoundNBT tag = new CompoundNBT();
				for (byte t; (t = in.readByte()) != 0;) {
					String key = in.readUTF();
					tag.map.put(key, read(t, in, depth + 1));
				}
				return tag;
			}
			case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return a; }
			case 12: { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return a; }
			default: throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
