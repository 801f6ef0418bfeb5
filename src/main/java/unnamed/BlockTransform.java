package unnamed;

/**
 * One cipher stage run over a block.
 */
interface BlockTransform {

    /** Runs the stage. */
    void transform(byte[] input, byte[] output);
}
