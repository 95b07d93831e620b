// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class CompressedStreamTools {
	public static CompoundNBT func_74796_a(InputStream is) throws IOException {
		// The wrapping streams and is are left open; Minecraft closes them after reading.
		return func_74794_a(new DataInputStream(new BufferedInputStream(new GZIPInputStream(is))));
	}

	public static CompoundNBT func_74794_a(DataInput in) throws IOException {
		byte type = in.readByte();
		if (type != 10)
			throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (CompoundNBT) NBTIO.read(type, in, 0);
	}

	public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeUTF("");
		NBTIO.write(tag, out);
	}
}
