package Controller;

import View.TelaInicial;

/**
 * Class Main
 * 
 * 
 */
public class Main {

	// Ponto de entrada da aplicação
	public static void main(String[] args) {
		// The application starts by opening the initial screen.
		new TelaInicial().setVisible(true);
	}
}
