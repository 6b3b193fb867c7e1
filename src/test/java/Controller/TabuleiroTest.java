/*
 * Checks the board's rules without a network: robots put on a fresh board are slid by received or
 * local moves, and asserts check where they stop, whose turn it is and the landing counts.
 * Positions are row, column, and walls and robots placed in a test stay for the rest of it.
 */
package Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * Regras do tabuleiro: deslizamento, turno e vitória
 */
public class TabuleiroTest {

	private static final String ROBO = "..\\Imagens\\robo_azul.png";
	private static final String ALVO = "..\\Imagens\\circ_verde.png";

	private Tabuleiro tabuleiro;

	@Before
	public void criarTabuleiro() {
		tabuleiro = new Tabuleiro(null);
		tabuleiro.setJogador1(new Jogador("ana", true));
		tabuleiro.setJogador2(new Jogador("bia", false));
		tabuleiro.setAlvo(ALVO);
	}

	private void parede(int posX, int posY, String lado) {
		tabuleiro.criarParede(posX, posY, new String[] { lado });
	}

	private void robo(int posX, int posY) {
		tabuleiro.criarRobo(ROBO, tabuleiro.getBotao(posX, posY));
	}

	// Move um robô como um lance recebido do oponente e confere onde ele para
	private void deslizar(int posX, int posY, String direcao, int fimX, int fimY) {
		robo(posX, posY);
		tabuleiro.receberJogada(new Lance(posX, posY, direcao));
		// The second assert shows the origin is emptied, so a start square can be reused later in
		// the test.
		assertEquals(direcao + " de " + posX + "," + posY, ROBO, tabuleiro.getBotao(fimX, fimY).getRobo());
		assertEquals("", tabuleiro.getBotao(posX, posY).getRobo());
	}

	@Test
	public void roboParaNaBordaNaParedeOuAntesDeOutroRobo() {
		// Each group tests one direction four times: to the edge, to a wall on the stopping
		// square's far side, short of a square walled on its near side, and short of another
		// robot; for example the wall on the left of (2,6) stops the slide at (2,5).
		deslizar(0, 0, "direita", 0, 15);
		parede(1, 4, "right");
		deslizar(1, 0, "direita", 1, 4);
		parede(2, 6, "left");
		deslizar(2, 0, "direita", 2, 5);
		robo(3, 9);
		deslizar(3, 0, "direita", 3, 8);

		deslizar(4, 15, "esquerda", 4, 0);
		parede(5, 4, "left");
		deslizar(5, 15, "esquerda", 5, 4);
		parede(6, 6, "right");
		deslizar(6, 15, "esquerda", 6, 7);
		robo(7, 9);
		deslizar(7, 15, "esquerda", 7, 10);

		deslizar(0, 11, "baixo", 15, 11);
		parede(10, 12, "bottom");
		deslizar(0, 12, "baixo", 10, 12);
		parede(10, 13, "top");
		deslizar(0, 13, "baixo", 9, 13);
		robo(12, 14);
		deslizar(0, 14, "baixo", 11, 14);

		deslizar(15, 1, "cima", 0, 1);
		parede(5, 2, "top");
		deslizar(15, 2, "cima", 5, 2);
		parede(5, 3, "bottom");
		deslizar(15, 3, "cima", 6, 3);
		robo(3, 6);
		deslizar(15, 6, "cima", 4, 6);
	}

	@Test
	public void turnoPassaAposTresJogadasEVitoriaAposTresPousosNoAlvo() {
		// Each rightward slide from (0,0) stops on the target spot at (0,5) because of its right
		// wall, and each leftward slide brings the robot back, so slides one, three and five land
		// on the target.
		tabuleiro.criarSpot(0, 5, ALVO);
		parede(0, 5, "right");
		robo(0, 0);
		Jogador ana = tabuleiro.getJogador1();
		Jogador bia = tabuleiro.getJogador2();

		tabuleiro.moverDireita(tabuleiro.getBotao(0, 0), true);
		tabuleiro.moverEsquerda(tabuleiro.getBotao(0, 5), true);
		assertEquals(1, ana.getNumVitorias());
		assertEquals(1, ana.getNumJogadas());
		assertTrue(ana.isTurno());

		tabuleiro.moverDireita(tabuleiro.getBotao(0, 0), true);
		assertFalse(ana.isTurno());
		assertTrue(bia.isTurno());
		assertEquals(3, ana.getNumJogadas());
		assertFalse(ana.isVencedor());

		tabuleiro.moverEsquerda(tabuleiro.getBotao(0, 5), true);
		tabuleiro.moverDireita(tabuleiro.getBotao(0, 0), true);
		assertEquals(3, ana.getNumVitorias());
		assertTrue(ana.isVencedor());
	}
}
