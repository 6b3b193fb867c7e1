/*
 * Builds the game window for one Tabuleiro: a grid of JButtonJogo squares registered with the
 * board, a side column with target, status and four direction buttons, and a message line. A click
 * on a square only stores it; a direction button then runs mover, which checks turn and selection,
 * has the board slide the robot, sends the move and refreshes the status.
 */
package View;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import Controller.JButtonJogo;
import Controller.Jogador;
import Controller.Tabuleiro;

/**
 * Class JanelaJogo
 * 
 * Janela do tabuleiro: as casas, o alvo, o placar e os botões de direção.
 */
public class JanelaJogo extends JFrame {

	// Atributos
	private Tabuleiro tabuleiro;
	/**
	 * The last square clicked; null until a click and again after each move, so every move needs a
	 * fresh click.
	 */
	private JButtonJogo selecionado;
	private JLabel alvo = new JLabel("Alvo:");
	private JLabel estado = new JLabel();
	private JLabel mensagem = new JLabel("Escolha um robô e uma direção.");

	public JanelaJogo(Tabuleiro tabuleiro) {
		super("Robôs");
		this.tabuleiro = tabuleiro;

		JPanel grade = new JPanel(new GridLayout(Tabuleiro.TAM, Tabuleiro.TAM));
		for (int i = 0; i < Tabuleiro.TAM; i++) {
			for (int j = 0; j < Tabuleiro.TAM; j++) {
				JButtonJogo botao = new JButtonJogo(i, j);
				botao.setPreferredSize(new Dimension(40, 40));
				botao.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
				botao.addActionListener(e -> this.selecionado = botao);
				tabuleiro.addBotao(i, j, botao);
				grade.add(botao);
			}
		}

		JPanel lado = new JPanel(new GridLayout(0, 1));
		lado.add(alvo);
		lado.add(estado);
		for (String direcao : new String[] { "cima", "baixo", "esquerda", "direita" }) {
			JButton botao = new JButton(direcao);
			botao.addActionListener(e -> mover(direcao));
			lado.add(botao);
		}

		add(grade, BorderLayout.CENTER);
		add(lado, BorderLayout.EAST);
		add(mensagem, BorderLayout.SOUTH);
		pack();
	}

	/**
	 * Move o robô escolhido na direção dada, só na vez do jogador, e envia o lance ao oponente
	 */
	public void mover(String direcao) {
		if (!tabuleiro.getJogador1().isTurno()) {
			mensagem.setText("Não é a sua vez.");
			return;
		}
		// A square without a robot holds the empty string, so a click on an empty square, or on
		// none, stops here without moving or sending.
		if (selecionado == null || selecionado.getRobo().equals("")) {
			mensagem.setText("Escolha um robô antes da direção.");
			return;
		}
		// Read before the move because the move takes the robot off this square; the sent move
		// names the starting square and the direction.
		int posX = selecionado.getPosX();
		int posY = selecionado.getPosY();
		switch (direcao) {
		case "cima" -> tabuleiro.moverCima(selecionado, true);
		case "baixo" -> tabuleiro.moverBaixo(selecionado, true);
		case "esquerda" -> tabuleiro.moverEsquerda(selecionado, true);
		default -> tabuleiro.moverDireita(selecionado, true);
		}
		selecionado = null;
		mensagem.setText(" ");
		tabuleiro.enviarLance(posX, posY, direcao, false, 0, null, null);
		atualizarEstado();
	}

	/**
	 * Mostra de quem é a vez, as jogadas restantes e os pousos no alvo; anuncia o vencedor
	 */
	public void atualizarEstado() {
		Jogador jogador1 = tabuleiro.getJogador1();
		Jogador jogador2 = tabuleiro.getJogador2();
		// The status follows whoever holds the turn; the HTML markup lets one label show three
		// lines.
		Jogador daVez = jogador1.isTurno() ? jogador1 : jogador2;
		estado.setText("<html>Vez de " + daVez.getNome() + ": " + daVez.getNumJogadas() + " jogadas<br>"
				+ jogador1.getNome() + ": " + jogador1.getNumVitorias() + " no alvo<br>"
				+ jogador2.getNome() + ": " + jogador2.getNumVitorias() + " no alvo</html>");
		for (Jogador jogador : new Jogador[] { jogador1, jogador2 }) {
			if (jogador.isVencedor()) {
				JDialog aviso = new JOptionPane(jogador.getNome() + " venceu a partida!").createDialog(this, "Fim");
				// Non-modal, so the dialog does not block the Swing event thread; each call that
				// finds a winner opens another one.
				aviso.setModal(false);
				aviso.setVisible(true);
			}
		}
	}

	public void criarParede(int posX, int posY, String[] paredes, JButtonJogo botao) {
		for (String parede : paredes) {
			switch (parede) {
			case "top" -> botao.setTop(true);
			case "right" -> botao.setRight(true);
			case "bottom" -> botao.setBottom(true);
			case "left" -> botao.setLeft(true);
			}
		}
		// Matte sides go top, left, bottom, right; a walled side is 4 pixels and the rest 1, so
		// ["top","right"] gives 4, 1, 1, 4. Flags are only set, never cleared, so earlier walls
		// stay, and unknown names change nothing.
		botao.setBorder(BorderFactory.createMatteBorder(botao.isTop() ? 4 : 1, botao.isLeft() ? 4 : 1,
				botao.isBottom() ? 4 : 1, botao.isRight() ? 4 : 1, Color.BLACK));
	}

	public void criarSpot(String img, JButtonJogo botao) {
		botao.setTag(img);
		botao.setIcon(Tabuleiro.icone(img));
	}

	/**
	 * Both setters replace the button icon, so whichever of criarSpot or criarRobo runs later
	 * decides the image shown.
	 */
	public void criarRobo(String img, JButtonJogo botao) {
		botao.setRobo(img);
		botao.setIcon(Tabuleiro.icone(img));
	}

	public void mostrarAlvo(String alvo) {
		this.alvo.setIcon(Tabuleiro.icone(alvo));
	}
}
