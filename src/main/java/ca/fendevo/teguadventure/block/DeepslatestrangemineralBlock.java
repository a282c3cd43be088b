/*
 * Defines a block whose properties are chained in the constructor and whose m_7753_ override
 * returns a fixed 15.
 */
package ca.fendevo.teguadventure.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeepslatestrangemineralBlock extends Block {
	public DeepslatestrangemineralBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(3.6f, 10f).m_60999_());
	}

	/**
	 * The state, world and position arguments are ignored, so every placed copy reports the same
	 * value.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
