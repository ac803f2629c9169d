package go.sylador.gojni;

public final class R {
	private R() {
	}
}
