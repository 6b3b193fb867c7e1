// Stand-in for the network client library's listener: the callbacks that Proxy makes.
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

	void iniciarNovaPartida(Integer posicao);

	void finalizarPartidaComErro(String message);

	void receberMensagem(String msg);

	void receberJogada(Jogada jogada);

	void tratarConexaoPerdida();

	void tratarPartidaNaoIniciada(String message);
}
