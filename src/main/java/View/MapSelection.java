/*
 * Opens a two-button window; either button calls the matching map selection on the shared
 * Tabuleiro with true and then disposes the window, so one click picks the map.
 */
package View;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;

import Controller.Tabuleiro;

/**
 * Class MapSelection
 * 
 * Escolha do mapa pelo jogador que pediu a partida.
 */
public class MapSelection extends JFrame {

	public MapSelection(Tabuleiro tabuleiro) {
		super("Escolha o mapa");
		setLayout(new GridLayout(1, 2));

		JButton mapa1 = new JButton("Mapa 1");
		mapa1.addActionListener(e -> {
			tabuleiro.selectMap1(true);
			dispose();
		});
		add(mapa1);

		JButton mapa2 = new JButton("Mapa 2");
		mapa2.addActionListener(e -> {
			tabuleiro.selectMap2(true);
			dispose();
		});
		add(mapa2);

		setSize(300, 100);
		setLocationRelativeTo(null);
	}
}
