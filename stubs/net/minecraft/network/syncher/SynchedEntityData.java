// Stand-in for Minecraft's SynchedEntityData: an entity's defined values by accessor.
package net.minecraft.network.syncher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Map<EntityDataAccessor<?>, Object> values = new ConcurrentHashMap<>();

	/**
	 * Ids come from one global counter, ignoring owner; Minecraft numbers them per entity class.
	 */
	public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }

	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor))
			throw new NullPointerException("Unknown data accessor " + accessor.id());
		return accessor.serializer().type().cast(values.get(accessor));
	}

	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) { m_135370_(accessor); values.put(accessor, value); }
}
