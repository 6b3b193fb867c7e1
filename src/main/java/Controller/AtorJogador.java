package Controller;

import View.MapSelection;
import View.TelaInicial;

import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;

/**
 * Class AtorJogador
 * 
 * 
 */
public class AtorJogador {

	// Atributos
	protected Tabuleiro tabuleiro;
	protected AtorNetGames netgames;
	protected TelaInicial telaInicial;
	protected String nomeUsuario;
	protected boolean conectado;
	protected boolean reiniciar;
	protected MapSelection mapSelection;

	/**
	 * Build order matters: the board must exist before MapSelection, which receives it, and the
	 * network actor is created first so the board's owner can reach it.
	 */
	public AtorJogador(TelaInicial telaInicial) {
		this.telaInicial = telaInicial;
		this.netgames = new AtorNetGames(this);
		this.tabuleiro = new Tabuleiro(this);
		this.mapSelection = new MapSelection(tabuleiro);		
	}

	/**
	 * Obtem o nome do usuario
	 */
	public String getNomeUsuario() {
		return this.nomeUsuario;
	}

	/**
	 * Obtem o nome do adversario
	 */
	public String getNomeAdversario() {
		return this.netgames.getNomeAdversario(this.nomeUsuario);
	}

	/**
	 * Tenta conectar a máquina no servidor informado TelaInicial
	 * 
	 * @return Código da mensagem como resultado da operação
	 */
	public int conectar() {

		// Verifica se já está conectado
		if (!this.conectado) {

			String servidor = this.telaInicial.obterServidor();
			// The user name is stored before connecting and stays set even if the connection
			// fails.
			this.nomeUsuario = this.telaInicial.obterIdJogador();

			// Tenta conectar com os parâmetros obtidos
			String exito = this.netgames.conectar(servidor, this.nomeUsuario);

			// Verificar se conectou
			if (exito.equals("")) { // Não deu problema, conectou
				this.conectado = true;
				return 0;
			} else { // Deu problema, não conectou
				return 2;
			}

		} else {
			return 1;
		}

	}

	/**
	 * Tenta desconectar a máquina
	 * 
	 * @return Código da mensagem como resultado da operação
	 */
	public int desconectar() {

		// Verifica está conectado
		if (this.conectado) {

			String exito = this.netgames.desconectar();

			// Codes: 3 disconnected, 5 failed, 4 not connected.
			if (exito.equals("")) { // Não deu problema, desconectou
				this.conectado = false;
				return 3;
			} else { // Deu problema, não desconectou
				return 5;
			}

		} else {
			return 4;
		}
	}

	/**
	 * Tenta iniciar uma partida
	 * 
	 * @return Código da mensagem como resultado da operação
	 */
	public int iniciarPartida() {

		// Verificar se está em uma partida
		boolean emAndamento = this.tabuleiro.isAndamento();
		// Codes: 6 requested, 4 not connected, 7 a match is already in progress.
		if (!emAndamento) {

			// Verificar se está conectado
			if (this.conectado) {

				String exito = this.netgames.iniciarPartida();
				if (!exito.equals("")) { // A conexão caiu: o pedido não saiu
					this.conectado = false;
					return 4;
				}
				// The map selection opens right after the request is sent, without waiting for the
				// server to start the match.
				mapSelection.setVisible(true);

				return 6;

			} else {
				return 4;
			}

		} else {
			return 7;
		}

	}

	/**
	 * Tenta reiniciar uma partida
	 * 
	 * @return Código da mensagem como resultado da operação
	 */
	public int reiniciarPartida() {

		// Verificar se está em uma partida
		boolean emAndamento = this.tabuleiro.isAndamento();
		if (emAndamento) {
			// A null lance is the restart message. The flag marks this side as the one that asked,
			// so a null reply is read as an answer and not as a new request. Returns 13, or 8 with
			// no match in progress here or on the server.
			this.reiniciar = true;
			if (this.enviarJogada(null)) {
				return 13;
			}
			this.reiniciar = false;
			return 8;
		} else {
			return 8;
		}

	}

	/**
	 * Cria uma nova partida com a ordem recebida
	 */
	public void criarNovaPartida(int ordem) {
		// Clears any pending restart request, so a later null lance is again read as a new
		// request.
		this.reiniciar = false;
		this.tabuleiro.iniciar(ordem);
	}

	/**
	 * Passa a jogada realizada para a classe AtorNetGames, que retransmitira á jogada
	 * para o oponente
	 * 
	 * @return Se a jogada foi enviada; sem partida no servidor, não é
	 */
	public boolean enviarJogada(Lance lance) {
		try {
			this.netgames.enviarJogada(lance);
			return true;
		} catch (NaoJogandoException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Recebe a jogada do oponente
	 */
	public void receberJogada(Lance jogada) {
		// A null lance carries no move; it is the restart message.
		if (jogada == null) {
			this.tratarReiniciar();
		} else {
			this.tabuleiro.receberJogada(jogada);
		}
	}

	/**
	 * Trata as mensagens de reiniciar partida
	 */
	public void tratarReiniciar() {
		// This side asked, so the opponent's null reply means they refused (it comes from the
		// branch below). Report with code 14 and clear the request.
		if (this.reiniciar) {
			this.telaInicial.notificarResultado(14);
			this.reiniciar = false;
		} else {
			boolean resposta = this.telaInicial.perguntar(
					"O outro jogador deseja reiniciar a partida."
							+ " Você aceita?");
			// Accepting asks the server to restart the match. Refusing answers with another null
			// lance.
			if (resposta) {
				this.netgames.reiniciarPartida();
			} else {
				this.enviarJogada(null);
			}
		}
	}

}
