package Controller;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

/**
 * Class AtorNetGames
 * 
 * 
 */
public class AtorNetGames implements OuvidorProxy {

	private static final long serialVersionUID = 0L;

	// Atributos
	private AtorJogador atorJogador;
	private Proxy proxy;

	public AtorNetGames(AtorJogador atorJogador) {

		this.atorJogador = atorJogador;

		// Registers this object as the listener for the server callbacks below.
		this.proxy = Proxy.getInstance();
		this.proxy.addOuvinte(this);

	}

	/**
	 * Tenta conectar a máquina no servidor informado
	 * 
	 * @param servidor Máquina onde o servidor está rodando
	 * @param nome     Nome de usuário
	 * @return Mensagem informando se a conexão foi efetuada com sucesso
	 */
	public String conectar(String servidor, String nome) {

		try {

			// Tenta conectar
			this.proxy.conectar(servidor, nome);
			// The empty string is the success signal that AtorJogador checks for.
			return "";

		} // Se não conseguir
		catch (JahConectadoException | NaoPossivelConectarException | ArquivoMultiplayerException e) {
			return e.getMessage();
		}

	}

	/**
	 * Tenta desconectar a máquina do servidor
	 * 
	 * @return Mensagem informando se a desconexão foi efetuada com sucesso
	 */
	public String desconectar() {

		// Tenta desconectar
		try {
			this.proxy.desconectar();
			return "";
		} // Se não conseguir
		catch (NaoConectadoException e) {
			return e.getMessage();
		}

	}

	/**
	 * Tenta iniciar uma partida no servidor
	 * 
	 * @return Mensagem informando se o pedido foi enviado com sucesso
	 */
	public String iniciarPartida() {
		try {
			this.proxy.iniciarPartida(2);
			return "";
		} catch (NaoConectadoException e) {
			return e.getMessage();
		}
	}

	/**
	 * Passa comando de iniciar uma partida clicada pelo usuário para a classe AtorJogador
	 */
	public void iniciarNovaPartida(Integer ordem) {
		// Called with the order the server assigns. A null Integer would throw when it is unboxed.
		this.atorJogador.criarNovaPartida(ordem);
	}

	/**
	 * Chamado quando a partida termina com erro; não há tratamento
	 */
	public void finalizarPartidaComErro(String message) {

	}

	/**
	 * Recebe mensagem do servidor; não há tratamento
	 */
	public void receberMensagem(String str) {

	}

	/**
	 * Recebe a jogada do oponente
	 */
	public void receberJogada(Jogada lance) {
		// Every received move is assumed to be a Lance; any other Jogada type throws
		// ClassCastException. A null move passes the cast and reaches AtorJogador as the restart
		// message.
		this.atorJogador.receberJogada((Lance) lance);
	}

	/**
	 * Chamado se a conexao for perdida; o jogador fica desconectado e pode conectar de novo
	 */
	public void tratarConexaoPerdida() {
		this.atorJogador.conectado = false;
	}

	/**
	 * Chamado se a partida não for iniciada; não há tratamento
	 */
	public void tratarPartidaNaoIniciada(String message) {

	}

	/**
	 * Obtem nome do adversario logado
	 */
	public String getNomeAdversario(String meuNome) {
		// The two player slots are 1 and 2. Whichever name differs from ours is the opponent, so
		// if both players use the same name, our own name comes back. A null name in slot 1
		// throws.
		String nome1 = this.proxy.obterNomeAdversario(1);
		String nome2 = this.proxy.obterNomeAdversario(2);
		if (nome1.equals(meuNome)) {
			return nome2;
		} else {
			return nome1;
		}
	}

	/**
	 * Envia jogada para o servidor
	 */
	public void enviarJogada(Lance lance) throws NaoJogandoException {
		// A null lance is sent as is; the other side reads it as the restart message.
		this.proxy.enviaJogada(lance);
	}

	/**
	 * Passa comando de reiniciar partida clicada pelo usuário para o servidor
	 */
	public void reiniciarPartida() {
		try {
			this.proxy.reiniciarPartida();
		} catch (NaoConectadoException | NaoJogandoException e) {
			e.printStackTrace();
		}
	}
}
