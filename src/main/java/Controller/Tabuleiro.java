/*
 * Keeps the state of a 16x16 two-player robot-sliding board game and applies moves to it. A map
 * method loads walls and target symbols into keyed maps and draws them through the game window. On
 * the starting side, that method also places four robots at random, draws a target and sends this
 * setup to the opponent, whose receberJogada rebuilds the same board from the received Lance. Each
 * mover method slides a robot until a wall, another robot or the edge stops it, scores when it
 * stops on the target symbol, and counts down three moves per turn before passing the turn.
 * iniciar must create both players before any move, since moves update their counters.
 */
package Controller;

import View.JanelaJogo;
import View.MapSelection;

import java.util.HashMap;
import java.util.Random;

import javax.swing.ImageIcon;

public class Tabuleiro {
	
	/**
	 * Side of the square board; map keys encode row and column as two digits each, so both stay
	 * within 00 to 15.
	 */
	public static final int TAM = 16;
	
	private JanelaJogo janelaJogo;
	private MapSelection mapSelection;
	/**
	 * Indexed [row][column]: moverDireita advances the second index and moverBaixo the first.
	 * Cells stay null until addBotao fills them, and every map and move method dereferences them.
	 */
	JButtonJogo[][] buttons = new JButtonJogo[TAM][TAM]; 

	
	/**
	 * Key "RRCC" (row, column) maps to the space-separated walled sides of that cell, among left,
	 * right, top and bottom.
	 */
	private HashMap<String,String> paredes;
	/**
	 * Same key format, mapped to the image path of the target symbol drawn in that cell.
	 */
	private HashMap<String,String> spots;
	
	/**
	 * Image path of the current target; empty until selecionarAlvo runs or a setup Lance supplies
	 * one.
	 */
	private String alvo;
	
	private boolean andamento; 
	
	private AtorJogador atorJogador;
	/**
	 * jogador1 is built with the local user's name and jogador2 with the opponent's; both stay
	 * null until iniciar.
	 */
	private Jogador jogador1, jogador2;
	
	public Tabuleiro(AtorJogador ator) {
		this.janelaJogo = new JanelaJogo(this);
		this.paredes = new HashMap<String,String>();
		this.spots = new HashMap<String,String>();
		this.alvo = "";
		this.andamento = false;
		this.atorJogador = ator;
	}
	
	public JanelaJogo getJanelaJogo() {
		return janelaJogo;
	}

	public void setJanelaJogo(JanelaJogo janelaJogo) {
		this.janelaJogo = janelaJogo;
	}

	public JButtonJogo[][] getButtons() {
		return buttons;
	}

	public void setButtons(JButtonJogo[][] buttons) {
		this.buttons = buttons;
	}
	
	public void addBotao(int i, int j, JButtonJogo btn) {
		this.buttons[i][j] = btn;
	}
	
	public JButtonJogo getBotao(int i, int j) {
		return this.buttons[i][j];
	}

	public HashMap<String, String> getParedes() {
		return paredes;
	}

	public void setParedes(HashMap<String, String> paredes) {
		this.paredes = paredes;
	}

	public HashMap<String, String> getSpots() {
		return spots;
	}

	public void setSpots(HashMap<String, String> spots) {
		this.spots = spots;
	}

	public String getAlvo() {
		return alvo;
	}

	public void setAlvo(String alvo) {
		this.alvo = alvo;
	}

	public boolean isAndamento() {
		return andamento;
	}

	public void setAndamento(boolean andamento) {
		this.andamento = andamento;
	}

	public AtorJogador getAtorJogador() {
		return atorJogador;
	}

	public void setAtorJogador(AtorJogador atorJogador) {
		this.atorJogador = atorJogador;
	}

	public Jogador getJogador1() {
		return jogador1;
	}

	public void setJogador1(Jogador jogador1) {
		this.jogador1 = jogador1;
	}

	public Jogador getJogador2() {
		return jogador2;
	}

	public void setJogador2(Jogador jogador2) {
		this.jogador2 = jogador2;
	}

	/**
	 * Loads an image named in the "..\\Imagens\\name.png" form of the spot, robot and target
	 * strings from the classpath's /Imagens/ folder, on any system.
	 */
	public static ImageIcon icone(String caminho) {
		// Example: "..\\Imagens\\robo_azul.png" becomes "/Imagens/robo_azul.png"; the leading
		// slash makes getResource resolve from the classpath root instead of the Controller
		// package.
		return new ImageIcon(Tabuleiro.class.getResource(caminho.replace("..\\Imagens\\", "/Imagens/")));
	}

	/**
	 * Slides the robot on botao rightwards along its row and charges the move to jogador1 when
	 * thisJogador1 is true, otherwise to jogador2; receberJogada passes false for moves arriving
	 * from the opponent.
	 */
	public void moverDireita(JButtonJogo botao, boolean thisJogador1) {
		int posX = botao.getPosX();
		int posY = botao.getPosY();
		String robo_img = botao.getRobo();

		Jogador jogador = null;
		if (thisJogador1) {
			jogador = jogador1;
		}
		else {
			jogador = jogador2;
		}
		
		// posY ends one past the stopping cell on every exit path, so the step after the loop
		// backs up by one. Example: a robot in column 3 with free cells up to a right wall in
		// column 9 breaks at 10 and stops at 9. A robot in column 7 would make it stop at 6
		// instead. With no obstacle the loop ends at 16 and the robot stops at 15.
		for (; posY < Tabuleiro.TAM; posY++) {
			JButtonJogo btn = buttons[posX][posY];
			// The starting cell is exempt because it holds the moving robot itself.
			if (botao.getPosY() != posY && !btn.getRobo().equals("")) break;
			// A right wall on this cell keeps the robot in it; bumping posY makes the shared
			// decrement land back here. A robot already against such a wall stays put but still
			// spends a move.
			if (btn.isRight()) {
				posY++;
				break;
			}
			// A left wall on a later cell blocks entry to it; a left wall on the starting cell
			// does not matter when moving right.
			if (btn.isLeft() && botao.getPosY() != posY) break;
		}
		
		// Restores the cell being left: its spot symbol if it has one, otherwise no icon.
		if (botao.getTag().equals("")) botao.setIcon(null);
		else botao.setIcon(icone(botao.getTag()));

		// A point is scored only when the stop cell's tag string equals alvo exactly.
		if (buttons[posX][--posY].getTag().equals(alvo)) {
			jogador.setNumVitorias(jogador.getNumVitorias() + 1);
		}
		
		// Clearing the origin before filling the destination keeps the robot when both are the
		// same cell.
		botao.setRobo("");

		buttons[posX][posY].setIcon(icone(robo_img));
		buttons[posX][posY].setRobo(robo_img);
		
		// Each player has three moves per turn; when the third is spent, the counter refills and
		// the turn passes to the other player.
		jogador.setNumJogadas(jogador.getNumJogadas() - 1);
		
		
		if (jogador.getNumJogadas() == 0) {
			jogador.setNumJogadas(3);
			jogador.setTurno(false);
			
			if (jogador.equals(jogador1)) {
				jogador2.setTurno(true);
			}
			else {
				jogador1.setTurno(true);
			}
		}
		
		// The third target hit marks the mover as winner.
		if (jogador.getNumVitorias() == 3) {
			jogador.setVencedor(true);
		}
		
	}

	/**
	 * Mirror of moverDireita toward column 0: a left wall holds the robot in its cell and a right
	 * wall blocks entry. posY ends one short of the stop cell (-1 at the edge), and the
	 * pre-increment at the target check restores it.
	 */
	public void moverEsquerda(JButtonJogo botao, boolean thisJogador1) {
		int posX = botao.getPosX();
		int posY = botao.getPosY();
		
		Jogador jogador = null;
		if (thisJogador1) {
			jogador = jogador1;
		}
		else {
			jogador = jogador2;
		}
		
		for (; posY >= 0; posY--) {
			JButtonJogo btn = buttons[posX][posY];
			if (botao.getPosY() != posY && !btn.getRobo().equals("")) break;
			if (btn.isLeft()) {
				posY--;
				break;
			}
			if (btn.isRight() && botao.getPosY() != posY) break;
		}

		if (botao.getTag().equals("")) botao.setIcon(null);
		else botao.setIcon(icone(botao.getTag()));

		if (buttons[posX][++posY].getTag().equals(alvo)) {
			jogador.setNumVitorias(jogador.getNumVitorias() + 1);
		}
		
		String robo_img = botao.getRobo();
		botao.setRobo("");

		buttons[posX][posY].setIcon(icone(robo_img));
		buttons[posX][posY].setRobo(robo_img);
		
		jogador.setNumJogadas(jogador.getNumJogadas() - 1);
		
		
		if (jogador.getNumJogadas() == 0) {
			jogador.setNumJogadas(3);
			jogador.setTurno(false);
			
			if (jogador.equals(jogador1)) {
				jogador2.setTurno(true);
			}
			else {
				jogador1.setTurno(true);
			}
		}
		
		
		if (jogador.getNumVitorias() == 3) {
			jogador.setVencedor(true);
		}
		

	}

	/**
	 * Same slide down the column toward row 15: a bottom wall holds the robot and a top wall
	 * blocks entry. posX overshoots by one and is pre-decremented at the target check.
	 */
	public void moverBaixo(JButtonJogo botao, boolean thisJogador1) {
		int posX = botao.getPosX();
		int posY = botao.getPosY();
		
		Jogador jogador = null;
		if (thisJogador1) {
			jogador = jogador1;
		}
		else {
			jogador = jogador2;
		}
		
		for (; posX < Tabuleiro.TAM; posX++) {
			JButtonJogo btn = buttons[posX][posY];
			if (botao.getPosX() != posX && !btn.getRobo().equals("")) break;
			if (btn.isBottom()) {
				posX++;
				break;
			}
			if (btn.isTop() && botao.getPosX() != posX) break;
		}
		
		if (botao.getTag().equals("")) botao.setIcon(null);
		else botao.setIcon(icone(botao.getTag()));

		if (buttons[--posX][posY].getTag().equals(alvo)) {
			jogador.setNumVitorias(jogador.getNumVitorias() + 1);
		}
		
		String robo_img = botao.getRobo();
		botao.setRobo("");

		buttons[posX][posY].setIcon(icone(robo_img));
		buttons[posX][posY].setRobo(robo_img);
		
		jogador.setNumJogadas(jogador.getNumJogadas() - 1);
		
		
		if (jogador.getNumJogadas() == 0) {
			jogador.setNumJogadas(3);
			jogador.setTurno(false);
			
			if (jogador.equals(jogador1)) {
				jogador2.setTurno(true);
			}
			else {
				jogador1.setTurno(true);
			}
		}
		
		if (jogador.getNumVitorias() == 3) {
			jogador.setVencedor(true);
		}
		
	}
	
	/**
	 * Slide up toward row 0: a top wall holds the robot and a bottom wall blocks entry. posX stops
	 * one short and is restored by the pre-increment.
	 */
	public void moverCima(JButtonJogo botao, boolean thisJogador1) {
		int posX = botao.getPosX();
		int posY = botao.getPosY();
		
		Jogador jogador = null;
		if (thisJogador1) {
			jogador = jogador1;
		}
		else {
			jogador = jogador2;
		}

		for (; posX >= 0; posX--) {
			JButtonJogo btn = buttons[posX][posY];
			if (botao.getPosX() != posX && !btn.getRobo().equals("")) break;
			if (btn.isTop()) {
				posX--;
				break;
			}
			if (btn.isBottom() && botao.getPosX() != posX) break;
		}

		if (botao.getTag().equals("")) botao.setIcon(null);
		else botao.setIcon(icone(botao.getTag()));

		if (buttons[++posX][posY].getTag().equals(alvo)) {
			jogador.setNumVitorias(jogador.getNumVitorias() + 1);
		}
		
		String robo_img = botao.getRobo();
		botao.setRobo("");
		buttons[posX][posY].setIcon(icone(robo_img));
		buttons[posX][posY].setRobo(robo_img);
		
		jogador.setNumJogadas(jogador.getNumJogadas() - 1);
		
		
		if (jogador.getNumJogadas() == 0) {
			jogador.setNumJogadas(3);
			jogador.setTurno(false);
			
			if (jogador.equals(jogador1)) {
				jogador2.setTurno(true);
			}
			else {
				jogador1.setTurno(true);
			}
		}
		
		if (jogador.getNumVitorias() == 3) {
			jogador.setVencedor(true);
		}
	}
	
	/**
	 * Adds the first layout's walls and spots to the maps, draws them and shows the window. Only
	 * the starting side passes true, which also places robots, picks the target and sends one
	 * setup Lance with map number 1 so the opponent can rebuild the same board.
	 */
	public void selectMap1(boolean popularRobosEAlvo) {
		// Example: "0106" is row 1, column 6, and "right bottom" walls both of those sides of that
		// cell.
		this.paredes.put("0004","right");
		this.paredes.put("0011","right");
		this.paredes.put("0106","right bottom");
		this.spots.put("0106","..\\Imagens\\hexa_amarelo.png");
		this.paredes.put("0113","left top");
		this.spots.put("0113","..\\Imagens\\quad_vermelho.png");
		this.paredes.put("0201","left top");
		this.spots.put("0201","..\\Imagens\\trian_verde.png");
		this.paredes.put("0209","right bottom");
		this.spots.put("0209","..\\Imagens\\trian_azul.png");
		this.paredes.put("0315","bottom");
		this.paredes.put("0500","bottom");
		this.paredes.put("0506","right top");
		this.spots.put("0506","..\\Imagens\\quad_azul.png");
		this.paredes.put("0514","left bottom");
		this.spots.put("0514","..\\Imagens\\hexa_verde.png");
		this.paredes.put("0603","left bottom");
		this.spots.put("0603","..\\Imagens\\circ_vermelho.png");
		this.paredes.put("0611","right top");
		this.spots.put("0611","..\\Imagens\\circ_amarelo.png");
		this.paredes.put("0805","right top");
		this.paredes.put("0901","right bottom");
		this.spots.put("0901","..\\Imagens\\circ_azul.png");
		this.paredes.put("0915","bottom");
		this.paredes.put("1004","left bottom");
		this.spots.put("1004","..\\Imagens\\quad_verde.png");
		this.paredes.put("1008","right bottom");
		this.spots.put("1008","..\\Imagens\\quad_amarelo.png");
		this.paredes.put("1100","bottom");
		this.paredes.put("1113","left top");
		this.spots.put("1113","..\\Imagens\\hexa_azul.png");
		this.paredes.put("1305","right top");
		this.spots.put("1305","..\\Imagens\\hexa_vermelho.png");
		this.paredes.put("1309","left bottom");
		this.spots.put("1309","..\\Imagens\\circ_verde.png");
		this.paredes.put("1403","left top");
		this.spots.put("1403","..\\Imagens\\trian_amarelo.png");
		this.paredes.put("1414","right top");
		this.spots.put("1414","..\\Imagens\\trian_vermelho.png");
		this.paredes.put("1506","right");
		this.paredes.put("1511","right");
		// These four cells wall off the central two-by-two block on its outer sides.
		this.paredes.put("0707","left top");
		this.paredes.put("0708","right top");
		this.paredes.put("0807","left bottom");
		this.paredes.put("0808","right bottom");		
		
		this.popularParedes();
		this.popularSpots();
		
		// POPULAR ROBOS E ALVO APENAS PARA O JOGADOR QUE INICIAR
		if (popularRobosEAlvo) {
			String[][] posicaoRobos = this.popularRobos();
			selecionarAlvo();
			enviarLance(0, 0, "batata", true, 1, posicaoRobos, alvo);
		}
		
		this.janelaJogo.setVisible(true);
	}
	
	/**
	 * Same flow as selectMap1 with the second layout, sending map number 2; both layouts share the
	 * central block walls.
	 */
	public void selectMap2(boolean popularRobosEAlvo) {
		
		this.paredes.put("0004","right");
		this.paredes.put("0009","right");
		this.paredes.put("0102","right bottom");
		this.spots.put("0102","..\\Imagens\\hexa_vermelho.png");
		this.paredes.put("0113","right top");
		this.spots.put("0113","..\\Imagens\\trian_verde.png");
		this.paredes.put("0301","left bottom");
		this.spots.put("0301","..\\Imagens\\quad_verde.png");
		this.paredes.put("0309","left top");
		this.spots.put("0309","..\\Imagens\\circ_vermelho.png");
		this.paredes.put("0400","bottom");
		this.paredes.put("0406","left top");
		this.spots.put("0406","..\\Imagens\\trian_amarelo.png");
		this.paredes.put("0415","bottom");
		this.paredes.put("0605","right top");
		this.spots.put("0605","..\\Imagens\\circ_azul.png");
		this.paredes.put("0610","right bottom");
		this.spots.put("0610","..\\Imagens\\quad_azul.png");
		this.paredes.put("0614","left bottom");
		this.spots.put("0614","..\\Imagens\\hexa_amarelo.png");
		this.paredes.put("0703","right bottom");
		this.paredes.put("0903","right bottom");
		this.spots.put("0903","..\\Imagens\\trian_azul.png");
		this.paredes.put("0915","bottom");
		this.paredes.put("1000","bottom");
		this.paredes.put("1008","right bottom");
		this.spots.put("1008","..\\Imagens\\quad_amarelo.png");
		this.paredes.put("1105","left top");
		this.spots.put("1105","..\\Imagens\\quad_vermelho.png");
		this.paredes.put("1113","left top");
		this.spots.put("1113","..\\Imagens\\hexa_azul.png");
		this.paredes.put("1301","left bottom");
		this.spots.put("1301","..\\Imagens\\circ_amarelo.png");
		this.paredes.put("1309","left bottom");
		this.spots.put("1309","..\\Imagens\\circ_verde.png");
		this.paredes.put("1406","right top");
		this.spots.put("1406","..\\Imagens\\hexa_verde.png");
		this.paredes.put("1414","right top");
		this.spots.put("1414","..\\Imagens\\trian_vermelho.png");
		this.paredes.put("1504","right");
		this.paredes.put("1511","right");		
		this.paredes.put("0707","left top");
		this.paredes.put("0708","right top");
		this.paredes.put("0807","left bottom");
		this.paredes.put("0808","right bottom");
		
		this.popularParedes();
		this.popularSpots();
		
		// POPULAR ROBOS E ALVO APENAS PARA O JOGADOR QUE INICIAR
		if (popularRobosEAlvo) {
			String[][] posicaoRobos = this.popularRobos();
			selecionarAlvo();
			enviarLance(0, 0, "batata", true, 2, posicaoRobos, alvo);
		}
		
		this.janelaJogo.setVisible(true);
	}
	
	/**
	 * Splits each key into row and column, e.g. "0106" gives 1 and 6, and splits the value into
	 * side names for the window to draw on that button. Keys must be exactly four digits or
	 * parseInt fails.
	 */
	public void popularParedes() {
		for (String key: this.paredes.keySet()) {
			int posX = Integer.parseInt(key.substring(0, 2));
			int posY = Integer.parseInt(key.substring(2, 4));
			
			String[] paredes = this.paredes.get(key).split(" ");
			
			criarParede(posX, posY, paredes);
		}
	}
	
	public void criarParede(int posX, int posY, String[] paredes) {
		janelaJogo.criarParede(posX, posY, paredes, buttons[posX][posY]);
	}
	
	/**
	 * Uses the same key parsing as popularParedes and hands each symbol path to the window for its
	 * cell.
	 */
	public void popularSpots() {
		for (String key: this.spots.keySet()) {
			int posX = Integer.parseInt(key.substring(0, 2));
			int posY = Integer.parseInt(key.substring(2, 4));
			
			String img_path = this.spots.get(key);
			
			criarSpot(posX, posY, img_path);
		}
	}

	public void criarSpot(int posX, int posY, String img_path) {
		janelaJogo.criarSpot(img_path, buttons[posX][posY]);
	}

	/**
	 * Places the four robots on random cells and returns their positions and images for the setup
	 * Lance.
	 */
	public String[][] popularRobos() {
		int i = 0;
		int posX = 0;
		int posY = 0;
		
		Random random = new Random(System.nanoTime());
		
		String[][] posicaoRobos = new String[4][2];
		
		String[] path_robos = {
				"..\\Imagens\\robo_amarelo.png",
				"..\\Imagens\\robo_azul.png",
				"..\\Imagens\\robo_verde.png",
				"..\\Imagens\\robo_vermelho.png",
		};
		
		JButtonJogo botao = null;
		
		for (String path: path_robos) {
			// Redraws until the cell has no tag and no robot, so robots never start on a tagged
			// cell or on each other.
			do {
				posX = random.nextInt(TAM);
				posY = random.nextInt(TAM);
				
				botao = buttons[posX][posY];
			} while(!botao.getTag().equals("") || !botao.getRobo().equals(""));
			
			String px;
			String py;
			
			// Zero-pads to the map key format, e.g. row 3, column 12 becomes "0312", which
			// receberJogada parses back.
			if (posX < 10) px = "0" + posX;
			else px = posX + "";
			if (posY < 10) py = "0" + posY;
			else py = posY + "";
			
			// Row i holds the position and image of the i-th robot, in the order of path_robos.
			posicaoRobos[i][0] = px + py;
			posicaoRobos[i][1] = path;
			
			criarRobo(path, botao);
			
			i++;
		}
		
		return posicaoRobos;
	}

	public void criarRobo(String img_path, JButtonJogo botao) {
		janelaJogo.criarRobo(img_path, botao);
	}

	/**
	 * Picks one of 4 shapes times 4 colours, 16 possible targets, and shows it in the window.
	 */
	public void selecionarAlvo() {
		String[] forma = {
				"circ",
				"hexa",
				"quad",
				"trian"
		};
		String[] cor = {
				"amarelo",
				"azul",
				"verde",
				"vermelho"
		};
		
		Random random = new Random(System.nanoTime());
		int comb1 = random.nextInt(4);
		int comb2 = random.nextInt(4);
		
		// Example: comb1 2 and comb2 1 give "..\\Imagens\\quad_azul.png", the same form as the
		// spot paths in the maps.
		this.alvo = "..\\Imagens\\" + forma[comb1] + "_" + cor[comb2] + ".png";
		janelaJogo.mostrarAlvo(alvo);
	}

	/**
	 * Order 1 gives the local user, jogador1, the first turn; any other value gives it to the
	 * opponent, so exactly one player starts with the turn.
	 */
	public void iniciar(int ordem) {
		boolean turno = false;
		if (ordem == 1) {
			turno = true;
		}
		
		this.jogador1 = new Jogador(atorJogador.getNomeUsuario(), turno);
		this.jogador2 = new Jogador(atorJogador.getNomeAdversario(), !turno);
		
		this.andamento = true;
		janelaJogo.atualizarEstado();
	}
	
	/**
	 * A setup Lance rebuilds the sender's map with false, so no new robots, target or Lance are
	 * made, then copies its target and four robot positions. Any other Lance is an opponent move,
	 * applied to jogador2 from the robot at its cell. A map number other than 1 or 2 loads no
	 * walls, and an unknown movement name moves nothing; the window is refreshed either way.
	 */
	public void receberJogada(Lance jogada) {
		if (jogada.isSetRobo()) {
			int mapa = jogada.getMapa();
			
			if (mapa == 1) {
				selectMap1(false);
			}
			else if (mapa == 2) {
				selectMap2(false);
			}
			
			this.alvo = jogada.getAlvo();
			janelaJogo.mostrarAlvo(alvo);
			
			for (int i = 0; i < 4; i++) {
				String posicaoRobo = jogada.getRobos()[i][0];
				// Parses the zero-padded key from popularRobos, e.g. "0312" gives row 3, column
				// 12.
				int posX = Integer.parseInt(posicaoRobo.substring(0, 2));
				int posY = Integer.parseInt(posicaoRobo.substring(2, 4));
				
				String desenho = jogada.getRobos()[i][1];
				
				criarRobo(desenho, buttons[posX][posY]);
			}
			
			
			janelaJogo.setVisible(true);
		}
		else {
			// RECEBEU UMA JOGADA NORMAL
			JButtonJogo robo = buttons[jogada.getPosX()][jogada.getPosY()];
			String movimento = jogada.getMetodoMovimento();
			
			if (movimento.equals("direita")) {
				moverDireita(robo, false);
			}
			else if (movimento.equals("esquerda")) {
				moverEsquerda(robo, false);
			}
			else if (movimento.equals("cima")) {
				moverCima(robo, false);
			}
			else if (movimento.equals("baixo")) {
				moverBaixo(robo, false);
			}			
		}
		janelaJogo.atualizarEstado();
		
	}
	
	/**
	 * mapa 0 selects the short constructor, carrying only the cell and movement. Any other value
	 * also carries the setRobos flag, map number, robot positions and target that receberJogada
	 * reads on the other side.
	 */
	public void enviarLance(int posX, int posY, String metodoMovimento, boolean setRobos, int mapa, String[][] posicaoRobos, String alvo) {
		Lance lance;
		if (mapa != 0) {
			lance = new Lance(posX, posY, metodoMovimento, setRobos, mapa, posicaoRobos, alvo);
		}
		else {
			lance = new Lance(posX, posY, metodoMovimento);
		}
		
		atorJogador.enviarJogada(lance);
	}
	
	
	
	
}
