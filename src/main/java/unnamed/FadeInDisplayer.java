package unnamed;

/**
 * How long a loaded image takes to fade in when shown.
 */
public class FadeInDisplayer {
	final int durationMillis;

	public FadeInDisplayer(int durationMillis) {
		this.durationMillis = durationMillis;
	}
}
