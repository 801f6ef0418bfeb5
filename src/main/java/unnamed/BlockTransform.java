package unnamed;

/**
 * One cipher stage run over a block. The stages name the operation in three ways; each name hands
 * on to the next (transform, processBlock, apply, then transform again), so a caller reaches every
 * stage by any of the three, and the stage's own override ends the chain.
 */
interface BlockTransform {

    /** Runs the stage; by default through processBlock. */
    default void transform(byte[] input, byte[] output) {
        processBlock(input, output);
    }

    /** Runs the stage; by default through apply. */
    default void processBlock(byte[] input, byte[] output) {
        apply(input, output);
    }

    /** Runs the stage; by default through transform. */
    default void apply(byte[] input, byte[] output) {
        transform(input, output);
    }
}
