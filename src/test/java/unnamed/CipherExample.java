package unnamed;

import java.lang.reflect.Field;

/**
 * Puts values into every word of one CipherState, runs the five stages on it through BlockTransform.transform
 * and prints some of the words after each stage.
 */
public class CipherExample {

	public static void main(String[] args) throws IllegalAccessException {
		CipherState state = new CipherState();
		// Every word gets its own starting bits
		long bits = 0x0123456789ABCDEFL;
		for (Field word : CipherState.class.getDeclaredFields()) {
			bits = bits * 0x9E3779B97F4A7C15L + 1;
			word.setLong(state, bits);
		}
		BlockTransform[] stages = { new BitSliceCipher(state), new CipherBlockProcessor(state),
				new CipherRound(state), new SboxLayer(state), new StateTransform(state) };
		byte[] block = new byte[16];
		for (BlockTransform stage : stages) {
			stage.transform(block, block);
			System.out.printf("%-20s slice67=%016x w0=%016x x83=%016x bo=%016x aN=%016x%n",
					stage.getClass().getSimpleName(), state.slice67, state.w0, state.x83,
					state.bo, state.aN);
		}
	}
}
