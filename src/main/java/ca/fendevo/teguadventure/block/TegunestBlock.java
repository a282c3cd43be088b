/*
 * Defines the nest block with two boolean block-state flags, both false by default.
 */
package ca.fendevo.teguadventure.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A nest has no block entity, so it keeps only these two flags of the tegu resting in it.
 */
public class TegunestBlock extends Block {
	public static final BooleanProperty STORED_TEGU = BooleanProperty.m_61465_("stored_tegu");
	public static final BooleanProperty STORED_IS_SHEDDING = BooleanProperty.m_61465_("stored_is_shedding");

	public TegunestBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1f, 10f));
		// Both flags start false, so the default nest state holds no tegu and no shedding tegu.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(STORED_TEGU, false).m_61124_(STORED_IS_SHEDDING, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Declares the two flags on this block's states. The defaults set in the constructor refer
		// to them, so each flag needs to be declared here.
		builder.m_61104_(STORED_TEGU, STORED_IS_SHEDDING);
	}
}
