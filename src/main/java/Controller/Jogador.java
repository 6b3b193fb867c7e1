package Controller;

/**
 * Class Jogador
 * 
 * 
 */
public class Jogador {

	// Atributos
	private String nome;
	private boolean turno;
	private boolean vencedor;
	private int numJogadas;
	private int numVitorias;
	
	// Construtor da classe
	public Jogador(String nome, boolean turno) {
		// The caller decides who plays first through the turn flag.
		this.nome = nome;
		this.turno = turno;
		
		// Iniciar partida com 3 jogadas
		this.numJogadas = 3;
		this.numVitorias = 0;
		
		this.vencedor = false;
	}
	
	/**
	 * Obtem o nome do jogador
	 * 
	 * @return Nome do Jogador
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * Define o nome do Jogador
	 *
	 * @param nome Nome do Jogador
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * Obtem o turno do jogador
	 * 
	 * @return Turno do Jogador
	 */
	public boolean isTurno() {
		return turno;
	}

	/**
	 * Define o turno do Jogador
	 *
	 * @param turno turno do Jogador
	 */
	public void setTurno(boolean turno) {
		this.turno = turno;
	}

	/**
	 * Obtem a quantidade de Jogadas do Jogador
	 * 
	 * @return Quantidade de jogadas do Jogador
	 */
	public int getNumJogadas() {
		return numJogadas;
	}

	/**
	 * Define a quantide de Jogadas do Jogador
	 * 
	 * @param numJogadas quantidade de jogadas
	 */
	public void setNumJogadas(int numJogadas) {
		this.numJogadas = numJogadas;
	}

	/**
	 * Obtem a quantidade de vitorias do Jogador
	 * 
	 * @return quantidade de vitorias do Jogador
	 */
	public int getNumVitorias() {
		return numVitorias;
	}

	/**
	 * Define a quantide de vitorias do Jogador
	 * 
	 * @param numVitorias quantidade de vitorias do Jogador
	 */
	public void setNumVitorias(int numVitorias) {
		this.numVitorias = numVitorias;
	}

	/**
	 * Verifica se o jogador é vencedor
	 *
	 * @return se o jogador é o vencedor
	 */
	public boolean isVencedor() {
		return vencedor;
	}

	/**
	 * Define o resultado de cada jogador
	 * 
	 * @param vencedor se o jogador é o vencedor
	 */
	public void setVencedor(boolean vencedor) {
		this.vencedor = vencedor;
	}
	
}
