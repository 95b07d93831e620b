// Stand-in for Minecraft 1.15.2 / Forge, holding only what this mod calls.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

// A plain byte buffer: values are written at the end and read from the front.
public class PacketBuffer {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private int readerIndex;

	private interface Reader<T> {
		T read(DataInputStream in) throws IOException;
	}

	private <T> T read(Reader<T> reader) {
		byte[] all = bytes.toByteArray();
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(all, readerIndex, all.length - readerIndex));
		try {
			int before = in.available();
			T value = reader.read(in);
			readerIndex += before - in.available();
			return value;
		} catch (IOException e) {
			throw new IndexOutOfBoundsException("Read past the end of the buffer: " + e);
		}
	}

	private interface Writer {
		void write() throws IOException;
	}

	private PacketBuffer write(Writer writer) {
		try {
			writer.write();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public PacketBuffer writeByte(int value) {
		return write(() -> out.writeByte(value));
	}

	public byte readByte() {
		return read(DataInputStream::readByte);
	}

	public PacketBuffer func_150786_a(CompoundNBT tag) {
		if (tag == null)
			return writeByte(0);
		return write(() -> CompressedStreamTools.func_74800_a(tag, out));
	}

	public CompoundNBT func_150793_b() {
		return read(in -> {
			in.mark(1);
			if (in.readByte() == 0)
				return null;
			in.reset();
			// No size limit applies here, unlike the byte cap Minecraft's reader enforces. A
			// malformed tag surfaces as IndexOutOfBoundsException rather than Minecraft's
			// EncoderException.
			return CompressedStreamTools.func_74794_a(in);
		});
	}
}
