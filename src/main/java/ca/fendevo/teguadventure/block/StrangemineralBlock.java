/*
 * Defines a block from a chained property set that includes a map color and a function passed to
 * m_60953_ that returns 15 for any state.
 */
package ca.fendevo.teguadventure.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

public class StrangemineralBlock extends Block {
	public StrangemineralBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283913_).m_60918_(SoundType.f_56742_).m_60913_(2.8f, 10f).m_60953_(s -> 15)
				.m_60999_());
	}

	/**
	 * Also constant: every state and position gets 15, whatever the arguments.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
