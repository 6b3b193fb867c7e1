package Controller;

import br.ufsc.inf.leobr.cliente.Jogada;

/**
 * Class Lance
 * 
 * 
 */
public class Lance implements Jogada {

	// Atributos
	private int posX;
	private int posY;
	private String metodoMovimento;
	private boolean setRobo;
	private int mapa;
	private String[][] robos;
	private String alvo;

	/**
	 * Construtor da classe destinado a informar a jogada de um dos Drones 
	 * 
	 * @param posX			posição do Drone em X 
	 * @param posY			posição do Drone em Y
	 * @param metodoMovimento método atual do Drone que fez a jogada
	 */
	public Lance(int posX, int posY, String metodoMovimento) {
		// This constructor leaves setRobo false, mapa 0, and robos and alvo null. Receivers must
		// not expect setup data in a plain move.
		this.posX = posX;
		this.posY = posY;			
		this.metodoMovimento = metodoMovimento;
	}

	/**
	 * Construtor destinado a informar os Drones atribuídos à modalidade de jogo antes de iniciar/reiniciar uma partida
	 *
	 * @param posX			    posição do Drone em X 
	 * @param posY			    posição do Drone em Y
	 * @param metodoMovimento   método atual do Drone que fez a jogada
	 * @param setRobo 			indica se o Drone foi definido para um novo jogo
	 * @param mapa   			id do mapa selecionado pelo enviador do lance
	 * @param robos   			matriz com os tipos dos Drones atribuídos a uma modalidade de jogo
	 * @param alvo   			valor do alvo no momento
	 */
	public Lance(int posX, int posY, String metodoMovimento, boolean setRobo,
			int mapa, String[][] robos, String alvo) {
		this.posX = posX;
		this.posY = posY;
		this.metodoMovimento = metodoMovimento;
		this.setRobo = setRobo;
		this.mapa = mapa;
		// The matrix is stored by reference, not copied. Later changes by the sender show up in
		// this lance until it is transmitted.
		this.robos = robos;
		this.alvo= alvo;
	}

	
	/**
	 * Obtem a posição X do Drone
	 * 
	 * @return Posição X
	 */
	public int getPosX() {
		return posX;
	}

	/**
	 * Define a posição X do Drone
	 * 
	 * @param posX Posição X
	 */
	public void setPosX(int posX) {
		this.posX = posX;
	}

	/**
	 * Obtem a posição Y do Drone
	 * 
	 * @return Posição Y
	 */
	public int getPosY() {
		return posY;
	}

	/**
	 * Define a posição Y do Drone
	 * 
	 * @param posY Posição Y
	 */
	public void setPosY(int posY) {
		this.posY = posY;
	}

	/**
	 * Obtem o método de movimento do Drone
	 * 
	 * @return Método de movimento
	 */
	public String getMetodoMovimento() {
		return metodoMovimento;
	}

	public void setMetodoMovimento(String metodoMovimento) {
		this.metodoMovimento = metodoMovimento;
	}

	public boolean isSetRobo() {
		return setRobo;
	}

	public void setSetRobo(boolean setRobo) {
		this.setRobo = setRobo;
	}

	public int getMapa() {
		return mapa;
	}

	public void setMapa(int mapa) {
		this.mapa = mapa;
	}

	public String[][] getRobos() {
		// Returns the stored matrix itself, so changes made by the caller affect this lance.
		return robos;
	}

	public void setRobos(String[][] robos) {
		this.robos = robos;
	}

	public String getAlvo() {
		return alvo;
	}

	public void setAlvo(String alvo) {
		this.alvo = alvo;
	}
}
