// Stand-in for Minecraft's FriendlyByteBuf: wraps a netty ByteBuf; a tag travels as its JSON text.
package net.minecraft.network;

import com.google.gson.JsonParser;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	/**
	 * Writes three ints, 12 bytes, where Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); return this; }
	public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		byte[] text = tag.json.toString().getBytes(StandardCharsets.UTF_8);
		source.writeInt(text.length).writeBytes(text);
		return this;
	}

	public CompoundTag m_130260_() {
		return new CompoundTag(JsonParser.parseString(source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString()).getAsJsonObject());
	}
}
